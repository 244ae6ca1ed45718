/*
 * Draws a single-sheet surface around the y axis with the fixed-function OpenGL pipeline, placing
 * each point at (a·cosh x·sin z, c·sinh x, b·cosh x·cos z), with x as the height parameter and z
 * as the angle around the axis. The outer loop walks columns of x and the inner loop walks a full
 * turn of z. Each step sends two lit vertices, at x and at x + stepx, and each is preceded by its
 * normal divided by the value Vertex3d.vectorLen gives for the same three components.
 */
package brararo;

import javax.media.opengl.GL;

public class EgykopenyuHiperboloid {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double stepx = Math.PI / res;
        double stepz = Math.PI / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        // The bound stops one step early because each column also uses x + stepx. With res = 4, x
        // takes -π/2, -π/4, 0 and π/4, so the top edge reaches π/2, and the 0.001 slack keeps the
        // last column despite rounding in the repeated additions.
        for (double x = -(Math.PI) / 2; x <= ((Math.PI) / 2) - stepx + 0.001; x += stepx) {
            for (double z = -Math.PI; z <= Math.PI + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;

                double vecLen = Vertex3d.vectorLen(c * Math.cosh(x0) * -b * Math.cosh(x0) * Math.sin(z0),
                        b * Math.sinh(x0) * Math.cos(z0) * a * Math.cosh(x0) * Math.cos(z0) - a * Math.sinh(x0) * Math.sin(z0) * -b * Math.cosh(x0) * Math.sin(z0),
                        (-c * Math.cosh(x0)) * a * Math.cosh(x0) * Math.cos(z0));
                gl.glNormal3d(c * Math.cosh(x0) * -b * Math.cosh(x0) * Math.sin(z0) / vecLen,
                        (b * Math.sinh(x0) * Math.cos(z0) * a * Math.cosh(x0) * Math.cos(z0) - a * Math.sinh(x0) * Math.sin(z0) * -b * Math.cosh(x0) * Math.sin(z0)) / vecLen,
                        (-c * Math.cosh(x0)) * a * Math.cosh(x0) * Math.cos(z0) / vecLen);
                gl.glVertex3d(a * Math.cosh(x0) * Math.sin(z0), c * Math.sinh(x0), b * Math.cosh(x0) * Math.cos(z0));

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(c * Math.cosh(x0) * -b * Math.cosh(x0) * Math.sin(z0),
                        b * Math.sinh(x0) * Math.cos(z0) * a * Math.cosh(x0) * Math.cos(z0) - a * Math.sinh(x0) * Math.sin(z0) * -b * Math.cosh(x0) * Math.sin(z0),
                        (-c * Math.cosh(x0)) * a * Math.cosh(x0) * Math.cos(z0));
                gl.glNormal3d(c * Math.cosh(x0) * -b * Math.cosh(x0) * Math.sin(z0) / vecLen,
                        (b * Math.sinh(x0) * Math.cos(z0) * a * Math.cosh(x0) * Math.cos(z0) - a * Math.sinh(x0) * Math.sin(z0) * -b * Math.cosh(x0) * Math.sin(z0)) / vecLen,
                        (-c * Math.cosh(x0)) * a * Math.cosh(x0) * Math.cos(z0) / vecLen);

                gl.glVertex3d(a * Math.cosh(x0) * Math.sin(z0), c * Math.sinh(x0), b * Math.cosh(x0) * Math.cos(z0));
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
