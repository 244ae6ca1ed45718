package brararo;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class Masodrendu_FeluletApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // The view builds the main frame from this application; show displays it when the
        // framework calls startup.
        show(new Masodrendu_FeluletView(this));
    }

    /**
     * No additional configuration is applied to the window.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of Masodrendu_FeluletApp
     */
    public static Masodrendu_FeluletApp getApplication() {
        // This lookup only works after launch has created the instance; it is keyed by this class.
        return Application.getInstance(Masodrendu_FeluletApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(Masodrendu_FeluletApp.class, args);
    }
}
