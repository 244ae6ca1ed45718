/*
 * Drives an OpenGL view of one selected quadric surface inside a Swing panel. Each display call
 * first applies held keys to the shape parameters a, b and c and mirrors them into the three
 * spinners. It then rebuilds the camera from the rotation, distance and pan fields, draws the
 * surface chosen by surface, and overlays the axes and floor dots when enabled. Mouse drags and
 * the wheel change the camera fields between frames, and the setters let other code push new
 * values. All of this shared state is read on the next display.
 */
package brararo;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.media.opengl.DebugGL;
import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLJPanel;
import javax.media.opengl.glu.GLU;
import javax.swing.JSpinner;

public class Renderer implements GLEventListener, MouseListener, MouseMotionListener, MouseWheelListener {
    /**
     * Set on each mouse press: true when the left button started the drag, which makes
     * mouseDragged rotate instead of pan.
     */
    boolean button1;

    public Renderer(GLJPanel gljp, JSpinner as, JSpinner bs, JSpinner cs) {
        this.gljp = gljp;
        this.as = as;
        this.bs = bs;
        this.cs = cs;
    }

    public void setA(double a) {
        this.a = a;
    }

    public void setB(double b) {
        this.b = b;
    }

    public void setC(double c) {
        this.c = c;
    }

    /**
     * Shape parameters handed to the selected surface's DrawSurface; handleKeys scales them by
     * 1.02 per frame.
     */
    double a = 1.0;
    double b = 1.0;
    double c = 1.0;

    /**
     * Grid resolution passed to the surface drawers; several cases in display double it.
     */
    int quality = 10;
    /**
     * Selects the surface drawn in display, 1 to 10; the default 0 matches no case, so no surface
     * is drawn until setSurface is called.
     */
    int surface;

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setScreenXrot(double screenXrot) {
        this.screenXrot = screenXrot;
    }

    public void setScreenYrot(double screenYrot) {
        this.screenYrot = screenYrot;
    }

    public void setScreenZ(double screenZ) {
        this.screenZ = screenZ;
    }

    public void setViewXpos(double viewXpos) {
        this.viewXpos = viewXpos;
    }

    public void setViewZpos(double viewZpos) {
        this.viewZpos = viewZpos;
    }

    float LightAmbient[] = {0.5f, 0.5f, 1.0f, 1.0f};
    float LightDiffuse[] = {0.6f, 0.6f, 0.2f, 1.0f};
    float LightSpecular[] = {0.7f, 1.0f, 0.35f, 1.0f};
    float LightPosition[] = {0, 0, 0, 1};

    float colorWhite[] = {1.0f, 1.0f, 1.0f, 1.0f};
    float colorYellowish[] = {0.8f, 0.8f, 0.4f, 1.0f};

    /**
     * Held-key flags read by handleKeys, indexed by KeyEvent virtual key codes, so only codes
     * below 256 fit.
     */
    boolean keys[] = new boolean[256];

    /**
     * Camera state: the view starts tilted 30° about X and 6 units back from the origin, with no
     * pan.
     */
    double screenXrot = 0.0, screenYrot = 30.0, screenZ = -6.0, viewZpos = 0.0, viewXpos = 0.0;
    int movePrevX, movePrevY;

    private GLDrawable glDrawable;
    GLJPanel gljp;
    JSpinner as;
    JSpinner bs;
    JSpinner cs;

    boolean showAxis = true, showFloorDots = true;

    public boolean isShowFloorDots() {
        return showFloorDots;
    }

    public void setShowFloorDots(boolean showFloorDots) {
        this.showFloorDots = showFloorDots;
    }

    public void setShowAxis(boolean showAxis) {
        this.showAxis = showAxis;
    }

    public boolean isShowAxis() {
        return showAxis;
    }

    /**
     * Configures light 1, depth testing and smooth shading, then registers this object for the
     * drawable's mouse, motion and wheel events.
     */
    public void init(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        gl.glLightfv(GL.GL_LIGHT1, GL.GL_DIFFUSE, LightDiffuse, 0);
        gl.glLightfv(GL.GL_LIGHT1, GL.GL_SPECULAR, LightSpecular, 0);
        gl.glLightfv(GL.GL_LIGHT1, GL.GL_POSITION, LightPosition, 0);
        gl.glEnable(GL.GL_LIGHTING);
        gl.glEnable(GL.GL_LIGHT1);
        gljp.requestFocusInWindow();

        glDrawable = drawable;
        // Later getGL calls return the DebugGL wrapper, but the rest of this method still uses the
        // unwrapped gl fetched above.
        drawable.setGL(new DebugGL(drawable.getGL()));
        gl.glEnable(GL.GL_DEPTH_TEST);
        gl.glHint(GL.GL_PERSPECTIVE_CORRECTION_HINT, GL.GL_NICEST);
        gl.glDepthFunc(GL.GL_LEQUAL);
        gl.glShadeModel(GL.GL_SMOOTH);
        System.out.println("Init GL is " + gl.getClass().getName());

        // Removed first, so that a repeated init call leaves each listener added once.
        drawable.removeMouseListener(this);
        drawable.removeMouseMotionListener(this);
        drawable.removeMouseWheelListener(this);
        drawable.addMouseListener(this);
        drawable.addMouseMotionListener(this);
        drawable.addMouseWheelListener(this);
    }

    /**
     * Rebuilds the modelview matrix from scratch: push the scene screenZ along the view axis, tilt
     * it by screenYrot about X, turn it by screenXrot about Y, then pan. Because the pan is
     * applied last, it moves along the scene's own X and Z axes rather than the screen's.
     */
    private void ResetView(GL gl)
    {
        gl.glLoadIdentity();
        gl.glTranslated(0.0, 0.0, screenZ);
        gl.glRotated(screenYrot, 1, 0, 0);
        gl.glRotated(screenXrot, 0, 1, 0);
        gl.glTranslated(viewXpos, 0, viewZpos);
    }

    /**
     * Lighting is off while drawing so the lines keep their plain red, green and blue colours; it
     * is turned back on afterwards because the surfaces are drawn lit.
     */
    private void DrawAxis(GL gl) {
        ResetView(gl);
        gl.glDisable(GL.GL_LIGHTING);
        gl.glColor3d(1, 0, 0);
        gl.glBegin(GL.GL_LINES);
        gl.glColor3d(1, 0, 0);
        gl.glVertex3d(-100, 0, 0);
        gl.glVertex3d(100, 0, 0);
        gl.glColor3d(0, 1, 0);
        gl.glVertex3d(0, -100, 0);
        gl.glVertex3d(0, 100, 0);
        gl.glColor3d(0, 0, 1);
        gl.glVertex3d(0, 0, -100);
        gl.glVertex3d(0, 0, 100);
        gl.glEnd();
        gl.glEnable(GL.GL_LIGHTING);
    }

    /**
     * Draws a 201 by 201 grid of points on y = 0 using the current modelview, which display has
     * already set through ResetView. When axes are shown, points with i or j equal to 0 are
     * skipped so they do not sit on the X and Z axis lines.
     */
    private void DrawDotFloor(GL gl) {
        gl.glDisable(GL.GL_LIGHTING);
        gl.glColor3d(0.6, 0.6, 0.0);
        gl.glBegin(GL.GL_POINTS);
        for (int i = -100; i <= 100; i++)
            for (int j = -100; j <= 100; j++)
                if ((i != 0 && j != 0) || !showAxis)
                    gl.glVertex3d(i, 0, j);
        gl.glEnd();
        gl.glEnable(GL.GL_LIGHTING);
    }

    /**
     * Two-sided lighting also lights back faces, so both sides of an open surface are shaded.
     */
    private void SetSpecularMaterial(GL gl) {
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, colorYellowish, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, colorYellowish, 0);
        gl.glMateriali(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, 30);
        gl.glLightModeli(GL.GL_LIGHT_MODEL_TWO_SIDE, GL.GL_TRUE);
    }

    /**
     * Runs once per frame; handleKeys comes first so the parameters it changes are used in this
     * same frame.
     */
    public void display(GLAutoDrawable drawable) {
        handleKeys();

        GL gl = drawable.getGL();
        gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);

        SetSpecularMaterial(gl);
        ResetView(gl);
        gl.glTranslated(-1.5, 0.0, 0.0);
        ResetView(gl);

        // Case numbers pair with setSurface values; a value outside 1 to 10 leaves the frame with
        // only the axes and floor. Case 2 passes a fixed 5 by 5 extent.
        switch(surface) {
            case 1: HiperbolikusParaboloid.DrawSurface(gl, a, b, 5, 5, quality); break;
            case 2: Valamioid.DrawSurface(gl, a, b, c, 5, 5, quality); break;
            case 3: Ellipszoid.DrawSurface(gl, a, b, c, quality * 2); break;
            case 4: EgykopenyuHiperboloid.DrawSurface(gl, a, b, c, quality); break;
            case 5: KetkopenyuHiperboloid.DrawSurface(gl, a, b, c, quality); break;
            case 6: HiperbolikusHenger.DrawSurface(gl, a, b, c, quality * 2); break;
            case 7: ElliptikusParaboloid.DrawSurface(gl, a, b, c, quality * 2); break;
            case 8: Kup.DrawSurface(gl, a, b, c, quality * 2); break;
            case 9: ElliptikusHenger.DrawSurface(gl, a, b, c, quality * 2); break;
            case 10: ParabolikusHenger.DrawSurface(gl, a, b, c, quality * 2); break;
        }

        if(showAxis)
            DrawAxis(gl);
        if(showFloorDots)
            DrawDotFloor(gl);
    }

    public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
        GL gl = drawable.getGL();
        GLU glu = new GLU();

        // Guards the aspect-ratio division below against a zero height.
        if (height <= 0)
            height = 1;

        float h = (float) width / (float) height;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL.GL_PROJECTION);
        gl.glLoadIdentity();
        // Uses a 45° vertical field of view; anything nearer than 0.1 or beyond 100 units is
        // clipped.
        glu.gluPerspective(45.0f, h, 0.1, 100.0);
        gl.glMatrixMode(GL.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    public void displayChanged(GLAutoDrawable drawable, boolean modeChanged, boolean deviceChanged) {}
    public void mouseClicked(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {
        button1 = (e.getButton() == MouseEvent.BUTTON1);
        gljp.requestFocusInWindow();
        movePrevX = e.getX();
        movePrevY = e.getY();
    }

    public void mouseReleased(MouseEvent e){}
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}

    public void mouseDragged(MouseEvent e) {
        if (button1) {
            // A drag across the full component width turns the view 360°; e.g. 200 pixels on an
            // 800-pixel-wide panel adds 90°.
            screenXrot += 360.0 * (e.getX() - movePrevX) / e.getComponent().getWidth();
            movePrevX = e.getX();
            screenYrot += 360.0 * (e.getY() - movePrevY) / e.getComponent().getHeight();
            movePrevY = e.getY();

            // Tilt is clamped to ±90° so the camera cannot pass over the top or under the floor.
            if (screenYrot > 90)
                screenYrot = 90;
            if (screenYrot < -90)
                screenYrot = -90;
        } else {
            // Drags with other buttons pan the view: 15 pixels of motion move the scene one unit
            // along X or Z.
            viewXpos += (e.getX() - movePrevX) / 15.0f;
            viewZpos += (e.getY() - movePrevY) / 15.0f;

            movePrevX = e.getX();
            movePrevY = e.getY();
        }
    }
    public void mouseMoved(MouseEvent e){}
    public void mouseWheelMoved(MouseWheelEvent e){
        // Each wheel notch moves the camera one unit; positive rotation lowers screenZ and pushes
        // the scene farther away.
        screenZ -= e.getWheelRotation();
    }

    /**
     * Each held key scales a parameter by 1.02 per frame, so holding Q for 10 frames multiplies a
     * by about 1.219. The b keys are ignored for surface 10, and the c keys for surfaces 1, 6, 9
     * and 10. Each change is written to its spinner so the spinners show the live value.
     */
    private void handleKeys() {
        if (keys[KeyEvent.VK_A]) {
            a /= 1.02;
            as.setValue(a);
        }
        if (keys[KeyEvent.VK_Q]) {
            a *= 1.02;
            as.setValue(a);
        }
        if (keys[KeyEvent.VK_S] && surface != 10) {
            b /= 1.02;
            bs.setValue(b);
        }
        if (keys[KeyEvent.VK_W] && surface != 10) {
            b *= 1.02;
            bs.setValue(b);
        }
        if (keys[KeyEvent.VK_D] && (surface != 1 && surface != 6  && surface != 9 && surface != 10)) {
            c /= 1.02;
            cs.setValue(c);
        }
        if (keys[KeyEvent.VK_E] && (surface != 1 && surface != 6 && surface != 9 && surface != 10)) {
            c *= 1.02;
            cs.setValue(c);
        }
    }

    public void setSurface(int surface) {
        this.surface = surface;
    }
}
