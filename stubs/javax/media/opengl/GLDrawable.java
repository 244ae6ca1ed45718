/*
 * Stand-in for the JOGL 1 interface javax.media.opengl.GLDrawable: the project only holds one.
 */
package javax.media.opengl;

public interface GLDrawable {
}
