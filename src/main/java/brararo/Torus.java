/*
 * Emits a torus as one continuous triangle strip. For each of the stacks bands it walks the tube
 * angle phi through slices steps, placing one vertex on band edge i and one on edge i + 1%stacks.
 * Both vertices get normals built from phi.
 */
package brararo;

import javax.media.opengl.GL;

public class Torus {
    private static double PI2 = Math.PI * 2;

    public static void Torus(float MinorRadius, float MajorRadius, int stacks, int slices, GL gl) {
        double phi, sinphi, cosphi, r;
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        float wrapFrac;
        for (int i = 0; i < stacks; i++)
        {
            // j starts at -1, and Java's % keeps the sign, so wrapFrac is -1/slices there; with
            // slices 8 each band runs from phi = -45° to 315°, a full turn.
            for (int j = -1; j < slices; j++)
            {
                wrapFrac = (float)(j % slices)/slices;
                phi = PI2 * wrapFrac;
                sinphi = Math.sin(phi);
                cosphi = Math.cos(phi);

                r = MajorRadius + MinorRadius * cosphi;
                // The ring angle is (i + wrapFrac)/stacks of a turn, so it advances with phi and
                // each band twists along the ring instead of staying at a fixed angle.
                gl.glNormal3f((float) (Math.sin(PI2 * ((i % stacks + wrapFrac))/ stacks) * cosphi),
                        (float) sinphi,
                        (float) (Math.cos(PI2 * ((i % stacks + wrapFrac) )/ stacks) * cosphi));
                gl.glVertex3f((float) (Math.sin(PI2 * ((i % stacks + wrapFrac) )/ stacks) * r),
                        (float) (MinorRadius * sinphi),
                        (float) (Math.cos(PI2 * ((i % stacks + wrapFrac) )/ stacks) * r));
                gl.glNormal3f((float) (Math.sin(PI2 * ((i + 1%stacks + wrapFrac))/ stacks) * cosphi),
                        (float) sinphi,
                        (float) (Math.cos(PI2 * ((i + 1%stacks + wrapFrac) )/ stacks) * cosphi));
                gl.glVertex3f((float) (Math.sin(PI2 * ((i + 1%stacks + wrapFrac))/ stacks) * r),
                        (float) (MinorRadius * sinphi),
                        (float) (Math.cos(PI2 * ((i + 1%stacks + wrapFrac))/ stacks) * r));
            }
        }
        gl.glEnd();
    }
}
