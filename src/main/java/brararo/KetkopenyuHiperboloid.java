/*
 * Draws a two-sheet surface along the y axis in two passes. The first pass places points at
 * (a·sinh x·sin z, -c·cosh x, b·sinh x·cos z), the lower sheet, and the second uses +c·cosh x for
 * the upper sheet. In both, sinh x acts as the radius and z as the angle around the axis. Each
 * pass emits one triangle strip per column of x, sending the x vertex before the x + stepx one,
 * and the glEnd and glBegin between the passes close the last strip of the first pass and open the
 * first strip of the second.
 */
package brararo;

import javax.media.opengl.GL;

public class KetkopenyuHiperboloid {

    public static void DrawSurface(GL gl, double a, double b, double c, double res) {
        double stepx = Math.PI / res;
        double stepz = Math.PI / res;

        gl.glEnable(GL.GL_LIGHTING);
        gl.glColor3d(0, 1, 1);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        // x spans -π/2 to π/2. Since sinh is odd, a negative x lands on the opposite side of the
        // axis at the same z, and because z covers a full turn, both halves of the x range reach
        // the same part of the sheet. At the ends cosh(π/2) is about 2.51, so each sheet spans y
        // from ±c to about ±2.51·c.
        for (double x = -(Math.PI) / 2; x <= ((Math.PI) / 2) - stepx + 0.001; x += stepx) {
            for (double z = -Math.PI; z <= Math.PI + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;

                // Every component carries the factor sinh x0, so all three are zero at x0 = 0,
                // where the point is the sheet's vertex (0, -c, 0).
                double vecLen = Vertex3d.vectorLen(c * Math.sinh(x0) * b * Math.sinh(x0) * Math.sin(z0),
                        b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0),
                        (c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0));
                gl.glNormal3d(c * Math.sinh(x0) * b * Math.sinh(x0) * Math.sin(z0) / vecLen,
                        (b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0)) / vecLen,
                        (c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0) / vecLen);
                // When both horizontal coordinates are exactly zero, every normal component above
                // is zero divided by vecLen, so (0, 1, 0) is sent in its place and the later
                // glNormal3d call replaces the earlier one. Whether x0 lands exactly on 0 depends
                // on res and on rounding in x += stepx.
                if (a * Math.sinh(x0) * Math.sin(z0) == 0 && b * Math.sinh(x0)*Math.cos(z0) == 0){
                    gl.glNormal3d(0,1,0);
                }
                gl.glVertex3d(a * Math.sinh(x0) * Math.sin(z0), -c * Math.cosh(x0), b * Math.sinh(x0) * Math.cos(z0));

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(c * Math.sinh(x0) * b * Math.sinh(x0) * Math.sin(z0),
                        b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0),
                        (c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0));
                gl.glNormal3d(c * Math.sinh(x0) * b * Math.sinh(x0) * Math.sin(z0) / vecLen,
                        (b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0)) / vecLen,
                        (c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0) / vecLen);
                if (a * Math.sinh(x0) * Math.sin(z0) == 0 && b * Math.sinh(x0)*Math.cos(z0) == 0){
                    gl.glNormal3d(0,1,0);
                }
                gl.glVertex3d(a * Math.sinh(x0) * Math.sin(z0), -c * Math.cosh(x0), b * Math.sinh(x0) * Math.cos(z0));
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for (double x = -(Math.PI) / 2; x <= ((Math.PI) / 2) - stepx + 0.001; x += stepx) {
            for (double z = -Math.PI; z <= Math.PI + 0.001; z += stepz) {
                double x0 = x;
                double z0 = z;

                // The second pass negates c in the first and third normal components and in the
                // vertex height, which mirrors the points through the x-z plane. The middle normal
                // component is the same as in the first pass.
                double vecLen = Vertex3d.vectorLen(c * Math.sinh(x0) * -b * Math.sinh(x0) * Math.sin(z0),
                        b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0),
                        (-c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0));
                gl.glNormal3d(c * Math.sinh(x0) * -b * Math.sinh(x0) * Math.sin(z0) / vecLen,
                        (b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0)) / vecLen,
                        (-c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0) / vecLen);
                if (a * Math.sinh(x0) * Math.sin(z0) == 0 && b * Math.sinh(x0)*Math.cos(z0) == 0) {
                    gl.glNormal3d(0, 1, 0);
                }
                gl.glVertex3d(a * Math.sinh(x0) * Math.sin(z0), c * Math.cosh(x0), b * Math.sinh(x0) * Math.cos(z0));

                x0 = x + stepx;
                z0 = z;
                vecLen = Vertex3d.vectorLen(c * Math.sinh(x0) * -b * Math.sinh(x0) * Math.sin(z0),
                        b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0),
                        (-c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0));
                gl.glNormal3d(c * Math.sinh(x0) * -b * Math.sinh(x0) * Math.sin(z0) / vecLen,
                        (b * Math.cosh(x0) * Math.cos(z0) * a * Math.sinh(x0) * Math.cos(z0) - a * Math.cosh(x0) * Math.sin(z0) * -b * Math.sinh(x0) * Math.sin(z0)) / vecLen,
                        (-c * Math.sinh(x0)) * a * Math.sinh(x0) * Math.cos(z0) / vecLen);
                if (a * Math.sinh(x0) * Math.sin(z0) == 0 && b * Math.sinh(x0)*Math.cos(z0) == 0) {
                    gl.glNormal3d(0, 1, 0);
                }
                gl.glVertex3d(a * Math.sinh(x0) * Math.sin(z0), c * Math.cosh(x0), b * Math.sinh(x0) * Math.cos(z0));
            }
            gl.glEnd();
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        gl.glEnd();
    }
}
