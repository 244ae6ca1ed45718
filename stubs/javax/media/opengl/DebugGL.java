/*
 * Stand-in for the JOGL 1 class javax.media.opengl.DebugGL: hands on to JOGL 2's DebugGL2, which
 * checks for a GL error after each call.
 */
package javax.media.opengl;

import com.jogamp.opengl.DebugGL2;
import com.jogamp.opengl.GL2;

public class DebugGL implements GL {
    private final GL2 gl2;

    public DebugGL(GL downstream) {
        gl2 = new DebugGL2(downstream.getGL2());
    }

    public GL2 getGL2() {
        return gl2;
    }
}
