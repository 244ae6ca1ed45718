/*
 * Launches the application once for the whole class and checks, through the live view and its
 * renderer, that each control and input reaches the renderer's fields and the screen. The view and
 * renderer are static and shared by every test, so a test first sets the state it relies on, often
 * by clicking the reset button. Input runs on the Swing event thread through onEdt, and waitFor
 * polls for results that need frames to pass.
 */
package brararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The started program in a real window (Xvfb where there is no display), driven through its
 * controls and the events a user's mouse and keyboard send to the OpenGL panel.
 */
public class AppTest {
    static Masodrendu_FeluletView view;
    static Renderer renderer;

    @BeforeClass
    public static void launch() throws Exception {
        Application.launch(Masodrendu_FeluletApp.class, new String[0]);
        // An empty task on the event thread returns only after the tasks queued before it have
        // run, the startup that launch posts among them, so the main view exists on the next line.
        onEdt(() -> {});
        view = (Masodrendu_FeluletView) Masodrendu_FeluletApp.getApplication().getMainView();
        renderer = view.getRenderer();
        // Renderer.init adds the mouse listeners once the panel has a GL context.
        waitFor(() -> Arrays.asList(view.gljp.getMouseListeners()).contains(renderer));
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Polls every 20 ms for up to 10 seconds; the condition is checked before the deadline, so one
     * that turns true at the last poll still passes, and a timeout fails the test through
     * assertTrue.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static void mouse(int id, int button, int x, int y) throws Exception {
        // Any button other than BUTTON1 gets the BUTTON3 mask; the event is dispatched straight to
        // the panel's listeners, not through the system input queue.
        int mask = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
        onEdt(() -> view.gljp.dispatchEvent(new MouseEvent(view.gljp, id, System.currentTimeMillis(), mask,
                x, y, 1, false, button)));
    }

    static void key(int id, int keyCode) throws Exception {
        // Sent with no modifiers and no character; the key code is all the view's setKey reads.
        onEdt(() -> view.gljp.dispatchEvent(new KeyEvent(view.gljp, id, System.currentTimeMillis(), 0,
                keyCode, KeyEvent.CHAR_UNDEFINED)));
    }

    /** Counts the lit pixels of the panel on the screen after a few frames. */
    static int litPixels() throws Exception {
        // 300 ms spans about nine ticks of the view's 33 ms repaint timer. Robot reads the real
        // screen, so the panel must be visible and uncovered; a pixel counts as lit when any of
        // its red, green or blue bytes is nonzero, with alpha masked off.
        Thread.sleep(300);
        Point p = view.gljp.getLocationOnScreen();
        BufferedImage shot = new Robot().createScreenCapture(new Rectangle(p, view.gljp.getSize()));
        int lit = 0;
        for (int x = 0; x < shot.getWidth(); x++)
            for (int y = 0; y < shot.getHeight(); y++)
                if ((shot.getRGB(x, y) & 0xffffff) != 0)
                    lit++;
        return lit;
    }

    @Test
    public void startShowsTheMainWindow() {
        assertTrue(view.getFrame().isShowing());
        assertEquals("Másodrendű felületek", view.getFrame().getTitle());
    }

    @Test
    public void pickedSurfaceIsDrawn() throws Exception {
        onEdt(() -> {
            // doClick, unlike setSelected, fires the action listener that passes the flags to the
            // renderer; axis and floor go off so that surface 0 leaves every pixel black.
            if (renderer.isShowAxis())
                view.axisBox.doClick();
            if (renderer.isShowFloorDots())
                view.floorBox.doClick();
            view.surfaceBox.setSelectedIndex(0);
        });
        assertEquals(0, litPixels());
        onEdt(() -> view.surfaceBox.setSelectedIndex(3));
        // Read right after the event-thread call, so the combo box's listener has already run.
        assertEquals(3, renderer.surface);
        assertTrue(litPixels() > 1000);
    }

    @Test
    public void spinnersSetSizesAndQuality() throws Exception {
        onEdt(() -> {
            // A Double for each size and an Integer for quality, matching the casts in the view's
            // spinner listener.
            view.aSpinner.setValue(2.5);
            view.bSpinner.setValue(0.5);
            view.cSpinner.setValue(1.5);
            view.qualitySpinner.setValue(20);
        });
        assertEquals(2.5, renderer.a, 0);
        assertEquals(0.5, renderer.b, 0);
        assertEquals(1.5, renderer.c, 0);
        assertEquals(20, renderer.quality);
    }

    @Test
    public void heldKeysScaleOnlyWhatTheSurfaceUses() throws Exception {
        onEdt(() -> {
            // Surface 10, whose equation in SurfaceTest is y = a x²/2 with no b, so holding Q and
            // W is expected to grow a and leave b at 1.0.
            view.surfaceBox.setSelectedIndex(10);
            view.aSpinner.setValue(1.0);
            view.bSpinner.setValue(1.0);
        });
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_Q);
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_W);
        // At the 2% a frame the view's comment gives, 1.02^5 ≈ 1.104, so about five frames pass
        // this.
        waitFor(() -> renderer.a > 1.1);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_Q);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_W);
        onEdt(() -> {
            assertEquals(renderer.a, (Double) view.aSpinner.getValue(), 0);
            assertEquals(1.0, renderer.b, 0);
        });
        double a = renderer.a;
        // About six repaint ticks, during which a must not move once the keys are released.
        Thread.sleep(200);
        assertEquals(a, renderer.a, 0);
    }

    @Test
    public void leftDragRotatesAndStopsTheTiltAt90() throws Exception {
        onEdt(() -> view.resetButton.doClick());
        mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 100, 100);
        // A quarter of the width turns 90 degrees, so the full width turns 360.
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 100 + view.gljp.getWidth() / 4, 100);
        assertEquals(90, renderer.screenXrot, 1);
        // A drag of the whole height would tilt far past 90; the tilt stops at 90, and dragged the
        // other way at -90.
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 100, 100 + view.gljp.getHeight());
        assertEquals(90, renderer.screenYrot, 0);
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 100, 100 - view.gljp.getHeight());
        assertEquals(-90, renderer.screenYrot, 0);
    }

    @Test
    public void slowDragAcrossTheFullWidthTurnsAFullCircle() throws Exception {
        onEdt(() -> view.resetButton.doClick());
        mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 0, 100);
        // One pixel per event, so the 360 degrees is summed from hundreds of small steps and must
        // not drift.
        for (int x = 1; x <= view.gljp.getWidth(); x++)
            mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, x, 100);
        assertEquals(360, renderer.screenXrot, 1e-6);
    }

    @Test
    public void otherButtonDragPansAndWheelZooms() throws Exception {
        onEdt(() -> view.resetButton.doClick());
        mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 100, 100);
        // Moves of 15 and 30 pixels give 1 and 2, that is 15 pixels per unit on both axes, with
        // the rotation untouched.
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON3, 115, 130);
        assertEquals(1, renderer.viewXpos, 1e-6);
        assertEquals(2, renderer.viewZpos, 1e-6);
        assertEquals(0, renderer.screenXrot, 0);
        // A wheel rotation of -2 takes screenZ from the reset -6 to -4.
        onEdt(() -> view.gljp.dispatchEvent(new MouseWheelEvent(view.gljp, MouseEvent.MOUSE_WHEEL,
                System.currentTimeMillis(), 0, 100, 100, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -2)));
        assertEquals(-4, renderer.screenZ, 0);
    }

    @Test
    public void resetButtonRestoresTheView() throws Exception {
        onEdt(() -> {
            renderer.setScreenXrot(45);
            renderer.setScreenYrot(-10);
            renderer.setScreenZ(-20);
            renderer.setViewXpos(3);
            renderer.setViewZpos(4);
            view.resetButton.doClick();
        });
        assertEquals(0, renderer.screenXrot, 0);
        assertEquals(30, renderer.screenYrot, 0);
        assertEquals(-6, renderer.screenZ, 0);
        assertEquals(0, renderer.viewXpos, 0);
        assertEquals(0, renderer.viewZpos, 0);
    }

    @Test
    public void checkBoxesShowAndHideTheAxesAndTheFloor() throws Exception {
        onEdt(() -> {
            // setSelected fires no action event, so the renderer learns of both boxes only at the
            // doClick, which turns the axis off and sends the floor box's true along with it.
            view.axisBox.setSelected(true);
            view.floorBox.setSelected(true);
            view.axisBox.doClick();
        });
        assertFalse(renderer.isShowAxis());
        assertTrue(renderer.isShowFloorDots());
        onEdt(() -> view.floorBox.doClick());
        assertFalse(renderer.isShowFloorDots());
        onEdt(() -> view.axisBox.doClick());
        assertTrue(renderer.isShowAxis());
    }
}
