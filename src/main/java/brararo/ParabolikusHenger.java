/*
 * Draws a lit, cyan surface y = a·x²/2 over the square x, z in [-2, 2]. It uses one triangle strip
 * per column of width 4/resolution, with each strip running along z.
 */
package brararo;

import javax.media.opengl.GL;

public class ParabolikusHenger {
    public static void DrawSurface(GL gl, double a, double b, double c, double resolution) {
        double xStep = (2-(-2))/resolution;
        double zStep = (2-(-2))/resolution;
        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0.0, 1.0, 1.0);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        // The 0.001 slack keeps the last column despite floating-point drift in i; resolution 20
        // gives step 0.2 and 20 columns.
        for (double i = -2; i <= 2-xStep+0.001; i+=xStep) {
            for (double j = -2; j <= 2+0.001; j+=zStep) {
                double x = i, z = j;
                // The normal is (a·x, -1, 0) scaled to unit length; e.g. a=1, x=1 gives (0.707,
                // -0.707, 0).
                double len = Vertex3d.vectorLen(a*x, -1, 0);
                gl.glNormal3d(a*x/len, -1/len, 0);
                gl.glVertex3d(x, a*x*x/2, z);
                x = i+xStep; z = j;
                len = Vertex3d.vectorLen(a*x, -1, 0);
                gl.glNormal3d(a*x/len, -1/len, 0);
                gl.glVertex3d(x, a*x*x/2, z);
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
