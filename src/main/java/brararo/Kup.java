/*
 * Draws a double cone with its apex at the origin, placing each point at (z·a·sin x, c·z, -z·b·cos
 * x). Here x is the angle around the y axis, and z scales the radius and height together from -2
 * to 2. Strips are built column by column over x from -π to π, with the x vertex before the x +
 * stepx one.
 */
package brararo;

import javax.media.opengl.GL;

public class Kup {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double pi2 = 2 * Math.PI;
        double stepx = pi2 / res;
        double stepz = 4. / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double x = -Math.PI; x <= Math.PI - stepx + 0.001; x += stepx) {
            for (double z = -2.; z <= 2. + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;
                
                // Every normal component carries the factor z0. The normal therefore shrinks
                // toward zero length near the apex and reverses direction when z0 changes sign. At
                // the apex itself it has no length, so a fixed (0, 1, 0) is sent there instead.
                double vecLen = Vertex3d.vectorLen(-c * z0 * b * Math.sin(x0),
                        (z0 * b * Math.sin(x0) * a * Math.sin(x0) + z0 * a * Math.cos(x0) * b * Math.cos(x0)),
                        (c * z0) * a * Math.cos(x0));
                gl.glNormal3d(-c * z0 * b * Math.sin(x0) / vecLen,
                        (z0 * b * Math.sin(x0) * a * Math.sin(x0) + z0 * a * Math.cos(x0) * b * Math.cos(x0)) / vecLen,
                        (c * z0) * a * Math.cos(x0) / vecLen);
                // This fallback fires only if z lands exactly on 0. With res = 4 the step is 1 and
                // z runs -2, -1, 0, 1, 2, but with res = 3 the step is 4/3 and z takes -2, about
                // -0.67, about 0.67 and 2, never 0.
                if (z0 == 0)
                    gl.glNormal3d(0, 1, 0);
                gl.glVertex3d(z0 * a * Math.sin(x0), c * z0, z0 * -b * Math.cos(x0));

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(-c * z0 * b * Math.sin(x0),
                        (z0 * b * Math.sin(x0) * a * Math.sin(x0) + z0 * a * Math.cos(x0) * b * Math.cos(x0)),
                        (c * z0) * a * Math.cos(x0));
                gl.glNormal3d(-c * z0 * b * Math.sin(x0) / vecLen,
                        (z0 * b * Math.sin(x0) * a * Math.sin(x0) + z0 * a * Math.cos(x0) * b * Math.cos(x0)) / vecLen,
                        (c * z0) * a * Math.cos(x0) / vecLen);
                if (z0 == 0)
                    gl.glNormal3d(0, 1, 0);

                gl.glVertex3d(z0 * a * Math.sin(x0), c * z0, z0 * -b * Math.cos(x0));
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
