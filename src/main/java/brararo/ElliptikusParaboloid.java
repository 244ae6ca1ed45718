/*
 * Draws an elliptic paraboloid that opens along +y, placing each point at (a·√z·cos x, c·z,
 * b·√z·sin x). Here x is the angle around the axis and z runs from 0 to π, so the rim sits at
 * height c·π. Strips are built column by column, with the x + stepx vertex first in each pair.
 */
package brararo;

import javax.media.opengl.GL;

public class ElliptikusParaboloid {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double pi2 = 2 * Math.PI;
        double stepx = pi2 / res;
        double stepz = Math.PI / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double x = 0; x <= pi2 + 0.001; x += stepx) {
            for (double z = 0; z <= Math.PI + 0.001; z += stepz) {
                double x0 = x + stepx;
                double z0 = z;
                // At z0 = 0 the middle component divides 0 by 2·√0 and yields NaN, which is why
                // the check below exists.
                double vecLen = Vertex3d.vectorLen(c * b * Math.sqrt(z0) * Math.cos(x0),
                        -b * Math.sqrt(z0) * Math.cos(x0) * a * Math.cos(x0) / (2 * Math.sqrt(z0)) - a * Math.sqrt(z0) * Math.sin(x0) * b * Math.sin(x0) / (2 * Math.sqrt(z0)),
                        c * a * Math.sqrt(z0) * Math.sin(x0)
                );
                gl.glNormal3d(-(-c * b * Math.sqrt(z0) * Math.cos(x0)) / vecLen,
                        -(b * Math.sqrt(z0) * Math.cos(x0) * a * Math.cos(x0) / (2 * Math.sqrt(z0)) + a * Math.sqrt(z0) * Math.sin(x0) * b * Math.sin(x0) / (2 * Math.sqrt(z0))) / vecLen,
                        -(-c * a * Math.sqrt(z0) * Math.sin(x0)) / vecLen);
                // Both horizontal coordinates are exactly zero at the tip (z0 = 0), so the normal
                // computed above is replaced by (0, -1, 0) before the vertex is sent. The later
                // glNormal3d call overrides the earlier one.
                if (a * Math.sqrt(z0) * Math.cos(x0) == 0 && b * Math.sqrt(z0) * Math.sin(x0) == 0) {
                    gl.glNormal3d(0, -1, 0);
                }
                gl.glVertex3d(a * Math.sqrt(z0) * Math.cos(x0), c * z0, b * Math.sqrt(z0) * Math.sin(x0));

                x0 = x;
                z0 = z;
                vecLen = Vertex3d.vectorLen(c * b * Math.sqrt(z0) * Math.cos(x0),
                        -b * Math.sqrt(z0) * Math.cos(x0) * a * Math.cos(x0) / (2 * Math.sqrt(z0)) - a * Math.sqrt(z0) * Math.sin(x0) * b * Math.sin(x0) / (2 * Math.sqrt(z0)),
                        c * a * Math.sqrt(z0) * Math.sin(x0)
                );
                gl.glNormal3d(-(-c * b * Math.sqrt(z0) * Math.cos(x0)) / vecLen,
                        -(b * Math.sqrt(z0) * Math.cos(x0) * a * Math.cos(x0) / (2 * Math.sqrt(z0)) + a * Math.sqrt(z0) * Math.sin(x0) * b * Math.sin(x0) / (2 * Math.sqrt(z0))) / vecLen,
                        -(-c * a * Math.sqrt(z0) * Math.sin(x0)) / vecLen);
                if (a * Math.sqrt(z0) * Math.cos(x0) == 0 && b * Math.sqrt(z0) * Math.sin(x0) == 0) {
                    gl.glNormal3d(0, -1, 0);
                }
                gl.glVertex3d(a * Math.sqrt(z0) * Math.cos(x0), c * z0, b * Math.sqrt(z0) * Math.sin(x0));

            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
