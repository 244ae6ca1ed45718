/*
 * Draws the saddle y = x²/a² - z²/b² over a rectangle of width xlen and depth zlen centred on the
 * origin. Unlike the other surface classes, it takes the two extents instead of a third scale.
 */
package brararo;

import javax.media.opengl.GL;

public class HiperbolikusParaboloid {

    public static void DrawSurface(GL gl, double a, double b, double xlen, double zlen, double res) {
        double stepx = xlen / res;
        double stepz = zlen / res;
        
        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        // With xlen = 4 and res = 4, stepx = 1 and x takes -2, -1, 0 and 1, so the strips together
        // span -2 to 2, because each strip also uses x + stepx.
        for (double x = -xlen / 2; x <= xlen / 2 - stepx + 0.001; x += stepx) {
            for (double z = -zlen / 2; z <= zlen / 2 + 0.001; z += stepz) {
                double x0 = x + stepx;
                double z0 = z;
                double vecLen = Vertex3d.vectorLen(-2 * x0 / (a*a),
                        -1,
                        2 * z0 / (b*b));
                gl.glNormal3d(-2 * x0 / (a*a) / vecLen,
                        1 / vecLen,
                        2 * z0 / (b*b) / vecLen);
                gl.glVertex3d(x0, x0 * x0 / (a * a) - z0 * z0 / (b * b), z0);

                x0 = x;
                z0 = z;
                vecLen = Vertex3d.vectorLen(-2 * x0 / (a*a),
                        -1,
                        2 * z0 / (b*b));
                gl.glNormal3d(-2 * x0 / (a*a) / vecLen,
                        1 / vecLen,
                        2 * z0 / (b*b) / vecLen);
                gl.glVertex3d(x0, x0 * x0 / (a * a) - z0 * z0 / (b * b), z0);
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }

}
