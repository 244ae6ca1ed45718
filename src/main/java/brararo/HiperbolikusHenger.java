/*
 * Draws a hyperbolic cylinder extending along z from -2 to 2 in two separate passes. The first
 * traces the branch y = -b·cosh x and the second the branch y = +b·cosh x, both with horizontal
 * coordinate a·sinh x. Each pass builds one triangle strip per column of x and ends with glEnd,
 * and the glBegin between the passes opens the first strip of the second pass.
 */
package brararo;

import javax.media.opengl.GL;

public class HiperbolikusHenger {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double stepx = Math.PI / res;
        double stepz = 4. / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        // x covers -π/2 to π/2 in res columns, each spanning x to x + stepx. For example,
        // a·sinh(π/2), about 2.3·a, is each branch's half width.
        for (double x = -(Math.PI) / 2; x <= ((Math.PI) / 2) - stepx + 0.001; x += stepx) {
            for (double z = -2.; z <= 2. + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;
                // The normal has no z component because the cross-section does not change along z.
                // Since cosh x is at least 1, the middle component is never zero when a is
                // nonzero.
                double vecLen = Vertex3d.vectorLen(-b * Math.sinh(x0),
                        -a * Math.cosh(x0),
                        0);
                gl.glNormal3d(-b * Math.sinh(x0) / vecLen,
                        -a * Math.cosh(x0) / vecLen,
                        0);
                gl.glVertex3d(a * Math.sinh(x0), -b * Math.cosh(x0), z0);

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(-b * Math.sinh(x0),
                        -a * Math.cosh(x0),
                        0);
                gl.glNormal3d(-b * Math.sinh(x0) / vecLen,
                        -a * Math.cosh(x0) / vecLen,
                        0);
                gl.glVertex3d(a * Math.sinh(x0), -b * Math.cosh(x0), z0);

            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double x = -(Math.PI) / 2; x <= ((Math.PI) / 2) - stepx + 0.001; x += stepx) {
            for (double z = -2.; z <= 2. + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;
                double vecLen = Vertex3d.vectorLen(b * Math.sinh(x0),
                        -a * Math.cosh(x0),
                        0);
                gl.glNormal3d(b * Math.sinh(x0) / vecLen,
                        -a * Math.cosh(x0) / vecLen,
                        0);
                gl.glVertex3d(a * Math.sinh(x0), b * Math.cosh(x0), z0);

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(b * Math.sinh(x0),
                        -a * Math.cosh(x0),
                        0);
                gl.glNormal3d(b * Math.sinh(x0) / vecLen,
                        -a * Math.cosh(x0) / vecLen,
                        0);
                gl.glVertex3d(a * Math.sinh(x0), b * Math.cosh(x0), z0);

            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }

}
