/*
 * Draws a lit, two-sheeted surface y = ±sqrt(c²(x²/a² + z²/b²) + c²) over an xSize by zSize
 * rectangle centred on the origin. Each sheet is built from column strips of width
 * xSize/resolution running along z. The upper sheet is drawn first, and the lower sheet comes from
 * a second pass with the root negated.
 */
package brararo;

import javax.media.opengl.GL;

public class Valamioid {
    public static void DrawSurface(GL gl, double a, double b, double c, double xSize, double zSize, double resolution) {
        double xStep = xSize/resolution;
        double zStep = zSize/resolution;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0.0, 1.0, 1.0);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double i = -xSize/2; i <= xSize/2-xStep+0.001; i+=xStep) {
            for (double j = -zSize/2; j <= zSize/2+0.001; j+=zStep) {
                // Vertices go in the order i + xStep, then i, so at every z step each strip pairs
                // the right and left edges of its column.
                double x = i+xStep, z = j;
                // The unnormalised normal is (-c²x/(a²y), 1, -c²z/(b²y)), where y is the sheet
                // height; e.g. a=b=c=1, x=1, z=0 gives y ≈ 1.414 and (-0.707, 1, 0) before scaling
                // to unit length. A zero a or b produces NaN or infinite values rather than an
                // exception.
                double len = Vertex3d.vectorLen(
                        -c*c*x/(a*a*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)),
                        1,
                        -c*c*z/(b*b*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)));
                gl.glNormal3d(
                        (-c*c*x/(a*a*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len,
                        1/len,
                        (-c*c*z/(b*b*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len);
                gl.glVertex3d(x, Math.sqrt((x*x/(a*a)+z*z/(b*b))*(c*c)+c*c), z);
                x = i; z = j;
                len = Vertex3d.vectorLen(
                        -c*c*x/(a*a*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)),
                        1,
                        -c*c*z/(b*b*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)));
                gl.glNormal3d(
                        (-c*c*x/(a*a*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len,
                        1/len,
                        (-c*c*z/(b*b*Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len);
                gl.glVertex3d(x, Math.sqrt((x*x/(a*a)+z*z/(b*b))*(c*c)+c*c), z);
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        // Closes the last, empty strip of the upper sheet and opens the first strip of the lower
        // one.
        gl.glEnd();
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double i = -xSize/2; i <= xSize/2-xStep+0.001; i+=xStep) {
            for (double j = -zSize/2; j <= zSize/2+0.001; j+=zStep) {
                double x = i+xStep, z = j;
                // Same as the upper sheet with the root negated, so the x and z components flip
                // sign while y stays +1; at x=1 the unnormalised normal becomes (0.707, 1, 0).
                double len = Vertex3d.vectorLen(
                        -c*c*x/(a*a*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)),
                        1,
                        -c*c*z/(b*b*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)));
                gl.glNormal3d(
                        (-c*c*x/(a*a*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len,
                        1/len,
                        (-c*c*z/(b*b*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len);
                gl.glVertex3d(x, -Math.sqrt((x*x/(a*a)+z*z/(b*b))*(c*c)+c*c), z);
                x = i; z = j;
                len = Vertex3d.vectorLen(
                        -c*c*x/(a*a*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)),
                        1,
                        -c*c*z/(b*b*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)));
                gl.glNormal3d(
                        (-c*c*x/(a*a*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len,
                        1/len,
                        (-c*c*z/(b*b*-Math.sqrt((x*x/(a*a)+z*z/(b*b))*c*c+c*c)))/len);
                gl.glVertex3d(x, -Math.sqrt((x*x/(a*a)+z*z/(b*b))*(c*c)+c*c), z);
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
