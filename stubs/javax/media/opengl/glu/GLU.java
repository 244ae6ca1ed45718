/*
 * Stand-in for the JOGL 1 class javax.media.opengl.glu.GLU: gluPerspective, handed on to JOGL 2's
 * GLU on the current context.
 */
package javax.media.opengl.glu;

public class GLU {
    private final com.jogamp.opengl.glu.GLU glu = new com.jogamp.opengl.glu.GLU();

    public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
        glu.gluPerspective(fovy, aspect, zNear, zFar);
    }
}
