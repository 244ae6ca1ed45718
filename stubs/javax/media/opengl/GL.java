/*
 * Stand-in for the JOGL 1 interface javax.media.opengl.GL, whose native libraries can't be had
 * here: only the constants and methods this project calls, each handed on to the JOGL 2 GL2 that
 * getGL2 gives.
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

public interface GL {
    int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
    int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
    int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
    int GL_DIFFUSE = GL2.GL_DIFFUSE;
    int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
    int GL_LEQUAL = GL2.GL_LEQUAL;
    int GL_LIGHT1 = GL2.GL_LIGHT1;
    int GL_LIGHTING = GL2.GL_LIGHTING;
    int GL_LIGHT_MODEL_TWO_SIDE = GL2.GL_LIGHT_MODEL_TWO_SIDE;
    int GL_LINES = GL2.GL_LINES;
    int GL_MODELVIEW = GL2.GL_MODELVIEW;
    int GL_NICEST = GL2.GL_NICEST;
    int GL_PERSPECTIVE_CORRECTION_HINT = GL2.GL_PERSPECTIVE_CORRECTION_HINT;
    int GL_POINTS = GL2.GL_POINTS;
    int GL_POSITION = GL2.GL_POSITION;
    int GL_PROJECTION = GL2.GL_PROJECTION;
    int GL_SHININESS = GL2.GL_SHININESS;
    int GL_SMOOTH = GL2.GL_SMOOTH;
    int GL_SPECULAR = GL2.GL_SPECULAR;
    int GL_TRIANGLE_STRIP = GL2.GL_TRIANGLE_STRIP;
    int GL_TRUE = GL2.GL_TRUE;

    /**
     * JOGL 1's GL has no getGL2 and leaves its methods abstract; here this is the one abstract
     * method and each default method forwards to the GL2 it returns, so an implementation needs
     * nothing else.
     */
    GL2 getGL2();

    default void glBegin(int mode) { getGL2().glBegin(mode); }
    default void glEnd() { getGL2().glEnd(); }
    default void glClear(int mask) { getGL2().glClear(mask); }
    default void glEnable(int cap) { getGL2().glEnable(cap); }
    default void glDisable(int cap) { getGL2().glDisable(cap); }
    default void glHint(int target, int mode) { getGL2().glHint(target, mode); }
    default void glDepthFunc(int func) { getGL2().glDepthFunc(func); }
    default void glShadeModel(int mode) { getGL2().glShadeModel(mode); }
    default void glViewport(int x, int y, int width, int height) { getGL2().glViewport(x, y, width, height); }
    default void glMatrixMode(int mode) { getGL2().glMatrixMode(mode); }
    default void glLoadIdentity() { getGL2().glLoadIdentity(); }
    default void glTranslated(double x, double y, double z) { getGL2().glTranslated(x, y, z); }
    default void glRotated(double angle, double x, double y, double z) { getGL2().glRotated(angle, x, y, z); }
    default void glColor3d(double red, double green, double blue) { getGL2().glColor3d(red, green, blue); }
    default void glNormal3d(double x, double y, double z) { getGL2().glNormal3d(x, y, z); }
    default void glNormal3f(float x, float y, float z) { getGL2().glNormal3f(x, y, z); }
    default void glVertex3d(double x, double y, double z) { getGL2().glVertex3d(x, y, z); }
    default void glVertex3f(float x, float y, float z) { getGL2().glVertex3f(x, y, z); }
    default void glLightfv(int light, int pname, float[] params, int offset) { getGL2().glLightfv(light, pname, params, offset); }
    default void glLightModeli(int pname, int param) { getGL2().glLightModeli(pname, param); }
    default void glMaterialfv(int face, int pname, float[] params, int offset) { getGL2().glMaterialfv(face, pname, params, offset); }
    default void glMateriali(int face, int pname, int param) { getGL2().glMateriali(face, pname, param); }
}
