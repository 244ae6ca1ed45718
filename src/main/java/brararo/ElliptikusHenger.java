/*
 * Draws an elliptic cylinder whose cross-section is (a·sin x, -b·cos x) in the x-z plane and whose
 * height runs along y from -2 to 2, with one triangle strip per angular column.
 */
package brararo;

import javax.media.opengl.GL;

public class ElliptikusHenger {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double pi2 = 2 * Math.PI;
        double stepx = pi2 / res;
        double stepz = 4. / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double x = -Math.PI; x <= Math.PI - stepx + 0.001; x += stepx) {
            // The height step is 4 / res. With res = 4, z takes -2, -1, 0, 1 and 2, giving ten
            // vertices per strip.
            for (double z = -2.; z <= 2. + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;
                // The normal depends only on the angle, so its y component is always zero and it
                // stays the same at every height along a column edge.
                double vecLen = Vertex3d.vectorLen(-b * Math.sin(x0),
                        0,
                        a * Math.cos(x0));
                gl.glNormal3d(-b * Math.sin(x0) / vecLen,
                        0,
                        a * Math.cos(x0) / vecLen);
                gl.glVertex3d(a * Math.sin(x0), z0, -b * Math.cos(x0));

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(-b * Math.sin(x0),
                        0,
                        a * Math.cos(x0));
                gl.glNormal3d(-b * Math.sin(x0) / vecLen,
                        0,
                        a * Math.cos(x0) / vecLen);
                gl.glVertex3d(a * Math.sin(x0), z0, -b * Math.cos(x0));

            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
