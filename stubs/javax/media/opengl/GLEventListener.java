/*
 * Stand-in for the JOGL 1 interface javax.media.opengl.GLEventListener.
 */
package javax.media.opengl;

public interface GLEventListener {
    void init(GLAutoDrawable drawable);

    void display(GLAutoDrawable drawable);

    void reshape(GLAutoDrawable drawable, int x, int y, int width, int height);

    void displayChanged(GLAutoDrawable drawable, boolean modeChanged, boolean deviceChanged);
}
