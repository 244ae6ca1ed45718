/*
 * Stand-in for the JOGL 1 class javax.media.opengl.GLJPanel, built on JOGL 2's GLJPanel with a
 * GL2 profile. A JOGL 1 listener added here is called from JOGL 2's init, display and reshape with
 * a GLAutoDrawable that hands out the stub GL (a new one at each init, or what setGL set) and adds
 * and removes mouse listeners on this panel.
 */
package javax.media.opengl;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLProfile;

public class GLJPanel extends com.jogamp.opengl.awt.GLJPanel {

    public GLJPanel() {
        super(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
    }

    public void addGLEventListener(final GLEventListener listener) {
        final GLAutoDrawable drawable = new GLAutoDrawable() {
            private GL gl;

            public GL getGL() { return gl; }
            public void setGL(GL gl) { this.gl = gl; }
            public void addMouseListener(MouseListener l) { GLJPanel.this.addMouseListener(l); }
            public void addMouseMotionListener(MouseMotionListener l) { GLJPanel.this.addMouseMotionListener(l); }
            public void addMouseWheelListener(MouseWheelListener l) { GLJPanel.this.addMouseWheelListener(l); }
            public void removeMouseListener(MouseListener l) { GLJPanel.this.removeMouseListener(l); }
            public void removeMouseMotionListener(MouseMotionListener l) { GLJPanel.this.removeMouseMotionListener(l); }
            public void removeMouseWheelListener(MouseWheelListener l) { GLJPanel.this.removeMouseWheelListener(l); }
        };
        addGLEventListener(new com.jogamp.opengl.GLEventListener() {
            public void init(com.jogamp.opengl.GLAutoDrawable d) {
                final GL2 gl2 = d.getGL().getGL2();
                drawable.setGL(new GL() {
                    public GL2 getGL2() { return gl2; }
                });
                listener.init(drawable);
            }

            public void dispose(com.jogamp.opengl.GLAutoDrawable d) {}

            public void display(com.jogamp.opengl.GLAutoDrawable d) {
                listener.display(drawable);
            }

            public void reshape(com.jogamp.opengl.GLAutoDrawable d, int x, int y, int width, int height) {
                listener.reshape(drawable, x, y, width, height);
            }
        });
    }
}
