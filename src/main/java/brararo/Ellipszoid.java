/*
 * Draws an ellipsoid with semi-axes a, b and c, with c along y, as a set of triangle strips. It
 * uses x as the angle around the y axis and z as the angle down from the +y pole. Each strip
 * covers one column from x to x + stepx and zig-zags from pole to pole, and the x + stepx vertex
 * comes first in each pair, which fixes the triangles' winding. No color is set here, so the
 * current OpenGL color applies.
 */
package brararo;

import javax.media.opengl.GL;

public class Ellipszoid {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double pi2 = 2 * Math.PI;
        double stepx = pi2 / res;
        double stepz = Math.PI / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        // With res = 4, stepx = π/2 and x runs 0, π/2, π, 3π/2 and 2π, so five columns are drawn
        // and the last one, from 2π to 5π/2, lies over the first.
        for (double x = 0; x <= pi2 + 0.001; x += stepx) {
            // At z = 0 and z = π the point sits on a pole, where sin z0 is zero and only the
            // middle normal component, -c or +c, remains.
            for (double z = 0; z <= Math.PI + 0.001; z += stepz) {
                double x0 = x + stepx;
                double z0 = z;
                double vecLen = Vertex3d.vectorLen(-(-b * Math.sin(z0) * Math.cos(x0) * -c * Math.sin(z0) + a * Math.sin(z0) * Math.cos(x0)),
                        -(b * Math.sin(z0) * Math.cos(x0) * a * Math.cos(z0) * Math.cos(x0) - b * Math.cos(z0) * Math.sin(x0) * -a * Math.sin(z0) * Math.sin(x0) + c * Math.cos(z0)),
                        -(-a * Math.sin(z0) * Math.sin(x0) * -c * Math.sin(z0) + b * Math.sin(z0) * Math.sin(x0)));
                gl.glNormal3d(-(-b * Math.sin(z0) * Math.cos(x0) * -c * Math.sin(z0) + a * Math.sin(z0) * Math.cos(x0)) / vecLen,
                        -(b * Math.sin(z0) * Math.cos(x0) * a * Math.cos(z0) * Math.cos(x0) - b * Math.cos(z0) * Math.sin(x0) * -a * Math.sin(z0) * Math.sin(x0) + c * Math.cos(z0)) / vecLen,
                        -(-a * Math.sin(z0) * Math.sin(x0) * -c * Math.sin(z0) + b * Math.sin(z0) * Math.sin(x0)) / vecLen);
                gl.glVertex3d(a * Math.sin(z0) * Math.cos(x0), c * Math.cos(z0), b * Math.sin(z0) * Math.sin(x0));

                x0 = x;
                z0 = z;
                vecLen = Vertex3d.vectorLen(-(-b * Math.sin(z0) * Math.cos(x0) * -c * Math.sin(z0) + a * Math.sin(z0) * Math.cos(x0)),
                        -(b * Math.sin(z0) * Math.cos(x0) * a * Math.cos(z0) * Math.cos(x0) - b * Math.cos(z0) * Math.sin(x0) * -a * Math.sin(z0) * Math.sin(x0) + c * Math.cos(z0)),
                        -(-a * Math.sin(z0) * Math.sin(x0) * -c * Math.sin(z0) + b * Math.sin(z0) * Math.sin(x0)));
                gl.glNormal3d(-(-b * Math.sin(z0) * Math.cos(x0) * -c * Math.sin(z0) + a * Math.sin(z0) * Math.cos(x0)) / vecLen,
                        -(b * Math.sin(z0) * Math.cos(x0) * a * Math.cos(z0) * Math.cos(x0) - b * Math.cos(z0) * Math.sin(x0) * -a * Math.sin(z0) * Math.sin(x0) + c * Math.cos(z0)) / vecLen,
                        -(-a * Math.sin(z0) * Math.sin(x0) * -c * Math.sin(z0) + b * Math.sin(z0) * Math.sin(x0)) / vecLen);
                gl.glVertex3d(a * Math.sin(z0) * Math.cos(x0), c * Math.cos(z0), b * Math.sin(z0) * Math.sin(x0));

            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
