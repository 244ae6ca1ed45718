/*
 * Runs Renderer.display, Torus and Triangle3d with no window, against a java.lang.reflect.Proxy
 * implementing GL that only records. Each vertex is stored with the glBegin mode and glNormal3d
 * normal in force when it was sent. The tests compare the recorded vertices with each surface's
 * closed-form equation and the normals with numeric gradients. They also check how the vertex
 * count of each primitive follows the quality setting and the axis and floor switches. JUnit 4
 * makes a fresh instance per test, so renderer settings carry over only between the drawSurface
 * calls of one test.
 */
package brararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import org.junit.Test;

/**
 * Renderer.display, Torus and Triangle3d through a GL that records the vertices it is sent.
 */
public class SurfaceTest {
    /** Vertices sent, each as {x, y, z, the glBegin mode they were sent in, normal x, y, z}. */
    final List<double[]> vertices = new ArrayList<>();
    int mode;
    /**
     * Only glNormal3d updates it; normals sent through glNormal3f are not recorded.
     */
    double[] normal = new double[3];
    final GL gl = (GL) Proxy.newProxyInstance(GL.class.getClassLoader(), new Class<?>[] {GL.class},
            (proxy, method, args) -> {
                // Every call returns null and does nothing else, getGL2 included.
                if (method.getName().equals("glBegin"))
                    mode = (Integer) args[0];
                if (method.getName().equals("glNormal3d"))
                    normal = new double[] {(Double) args[0], (Double) args[1], (Double) args[2]};
                // Matches both glVertex3d and glVertex3f; Number unboxes either Double or Float
                // arguments.
                if (method.getName().startsWith("glVertex3"))
                    vertices.add(new double[] {((Number) args[0]).doubleValue(),
                        ((Number) args[1]).doubleValue(), ((Number) args[2]).doubleValue(), mode,
                        normal[0], normal[1], normal[2]});
                return null;
            });
    /**
     * Its mouse methods do nothing, so display runs with no panel behind it.
     */
    final GLAutoDrawable drawable = new GLAutoDrawable() {
        public GL getGL() { return gl; }
        public void setGL(GL gl) {}
        public void addMouseListener(MouseListener l) {}
        public void addMouseMotionListener(MouseMotionListener l) {}
        public void addMouseWheelListener(MouseWheelListener l) {}
        public void removeMouseListener(MouseListener l) {}
        public void removeMouseMotionListener(MouseMotionListener l) {}
        public void removeMouseWheelListener(MouseWheelListener l) {}
    };
    final Renderer renderer = new Renderer(null, null, null, null);

    int count(int glMode) {
        int n = 0;
        for (double[] v : vertices)
            if (v[3] == glMode)
                n++;
        return n;
    }

    /**
     * Clears first so the count covers this one frame, and returns only triangle-strip vertices,
     * leaving out axis lines and floor points.
     */
    int drawSurface(int surface, int quality) {
        vertices.clear();
        renderer.setSurface(surface);
        renderer.setQuality(quality);
        renderer.display(drawable);
        return count(GL.GL_TRIANGLE_STRIP);
    }

    /** How far x, y, z is off the surface that the class numbered s in display names. */
    static double offSurface(int s, double a, double b, double c, double x, double y, double z) {
        // a goes with x, b with z and c with y, except case 6 (b on y) and case 10 (a as a
        // coefficient); each case is zero exactly on its surface, for example case 3 is x²/a² +
        // y²/c² + z²/b² = 1.
        double xa = x * x / (a * a), zb = z * z / (b * b), yc = y * y / (c * c);
        switch (s) {
            // y = x²/a² − z²/b², a saddle.
            case 1: return y - (xa - zb);
            case 2: case 5: return yc - xa - zb - 1;
            case 3: return xa + yc + zb - 1;
            case 4: return xa + zb - yc - 1;
            case 6: return y * y / (b * b) - xa - 1;
            // y = c(x²/a² + z²/b²).
            case 7: return xa + zb - y / c;
            case 8: return xa + zb - yc;
            case 9: return xa + zb - 1;
            // Case 10: y = a x²/2, so b and c have no effect.
            default: return y - a * x * x / 2;
        }
    }

    @Test
    public void eachSurfaceIsDrawnOnItsEquation() {
        double a = 1.3, b = 0.7, c = 1.1;
        renderer.setA(a);
        renderer.setB(b);
        renderer.setC(c);
        renderer.setShowAxis(false);
        renderer.setShowFloorDots(false);
        assertEquals(0, drawSurface(0, 10));
        for (int s = 1; s <= 10; s++) {
            assertTrue("surface " + s, drawSurface(s, 10) > 0);
            // The tolerance grows with the squared distance from the origin, as the equation's
            // terms do.
            for (double[] v : vertices)
                assertEquals("surface " + s, 0, offSurface(s, a, b, c, v[0], v[1], v[2]),
                        1e-9 * (1 + v[0] * v[0] + v[1] * v[1] + v[2] * v[2]));
        }
    }

    @Test
    public void paraboloidAndValamioidNormalsLieAlongTheGradient() {
        double a = 1.3, b = 0.7, c = 1.1, h = 1e-6;
        renderer.setA(a);
        renderer.setB(b);
        renderer.setC(c);
        renderer.setShowAxis(false);
        renderer.setShowFloorDots(false);
        for (int s : new int[] {2, 7}) {
            drawSurface(s, 10);
            for (double[] v : vertices) {
                // Central differences not divided by 2h, since only the gradient's direction is
                // compared.
                double gx = offSurface(s, a, b, c, v[0] + h, v[1], v[2]) - offSurface(s, a, b, c, v[0] - h, v[1], v[2]);
                double gy = offSurface(s, a, b, c, v[0], v[1] + h, v[2]) - offSurface(s, a, b, c, v[0], v[1] - h, v[2]);
                double gz = offSurface(s, a, b, c, v[0], v[1], v[2] + h) - offSurface(s, a, b, c, v[0], v[1], v[2] - h);
                // The unit normal crossed with the unit gradient has no length when they are parallel.
                assertEquals("surface " + s, 0, Vertex3d.vectorLen(v[5] * gz - v[6] * gy,
                        v[6] * gx - v[4] * gz, v[4] * gy - v[5] * gx) / Vertex3d.vectorLen(gx, gy, gz), 1e-6);
            }
        }
    }

    @Test
    public void qualitySetsTheGridResolution() {
        // More strip vertices at quality 20 than at 10, and fewer at 5 than at 10.
        assertTrue(drawSurface(3, 20) > drawSurface(3, 10));
        assertTrue(drawSurface(1, 5) < drawSurface(1, 10));
    }

    @Test
    public void axisAndFloorFollowTheirSwitches() {
        drawSurface(0, 10);
        // Three axes with two ends each.
        assertEquals(6, count(GL.GL_LINES));
        // While the axis shows, the floor leaves out its dots on x = 0 and z = 0.
        assertEquals(201 * 201 - 401, count(GL.GL_POINTS));
        renderer.setShowAxis(false);
        drawSurface(0, 10);
        assertEquals(0, count(GL.GL_LINES));
        // The full 201 by 201 grid; the 401 left out before are 201 + 201 dots on the two lines,
        // less the origin they share.
        assertEquals(201 * 201, count(GL.GL_POINTS));
        renderer.setShowFloorDots(false);
        drawSurface(0, 10);
        // With both switches off and surface 0, not one vertex is sent.
        assertEquals(0, vertices.size());
    }

    @Test
    public void torusVerticesLieOnTheTorus() {
        Torus.Torus(0.5f, 2f, 8, 12, gl);
        assertEquals(8 * 13 * 2, count(GL.GL_TRIANGLE_STRIP));
        for (double[] v : vertices) {
            // Distance from the y axis less the ring radius 2; the check is that each vertex lies
            // 0.5 from the ring, 0.5² being 0.25.
            double fromRing = Math.sqrt(v[0] * v[0] + v[2] * v[2]) - 2;
            assertEquals(0.25, fromRing * fromRing + v[1] * v[1], 1e-5);
        }
    }

    @Test
    public void triangleNormalIsAUnitPerpendicularThatFlipsWithTheWinding() {
        Vertex3d v1 = new Vertex3d(1, 2, 3), v2 = new Vertex3d(4, 0, -1), v3 = new Vertex3d(-2, 5, 0.5);
        Vertex3d n = new Triangle3d(v1, v2, v3).normal();
        assertEquals(1, Vertex3d.vectorLen(n.x, n.y, n.z), 1e-12);
        // Zero dot products with the edges v1→v2 and v1→v3 make it perpendicular to the plane;
        // swapping v2 and v3 reverses the winding and must negate it.
        assertEquals(0, n.x * (v2.x - v1.x) + n.y * (v2.y - v1.y) + n.z * (v2.z - v1.z), 1e-12);
        assertEquals(0, n.x * (v3.x - v1.x) + n.y * (v3.y - v1.y) + n.z * (v3.z - v1.z), 1e-12);
        Vertex3d flipped = new Triangle3d(v1, v3, v2).normal();
        assertEquals(-n.x, flipped.x, 1e-12);
        assertEquals(-n.y, flipped.y, 1e-12);
        assertEquals(-n.z, flipped.z, 1e-12);
    }
}
