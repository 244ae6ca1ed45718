/*
 * Stand-in for the JOGL 1 interface javax.media.opengl.GLAutoDrawable: the members the project
 * calls. GLJPanel hands one to its listeners.
 */
package javax.media.opengl;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public interface GLAutoDrawable extends GLDrawable {
    GL getGL();

    void setGL(GL gl);

    void addMouseListener(MouseListener l);

    void addMouseMotionListener(MouseMotionListener l);

    void addMouseWheelListener(MouseWheelListener l);

    void removeMouseListener(MouseListener l);

    void removeMouseMotionListener(MouseMotionListener l);

    void removeMouseWheelListener(MouseWheelListener l);
}
