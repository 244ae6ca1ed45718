/*
 * Builds the Swing window around one Renderer and routes each control to it. Any spinner change
 * pushes all four of a, b, c and quality through the renderer's setters. The check boxes set its
 * axis and floor flags, and the reset button writes its camera fields. Key presses and releases on
 * the panel are not acted on here; they are only recorded in the renderer's public keys array. A
 * Swing timer keeps repainting the panel so the renderer gets frames in which to read them. The
 * renderer is also handed the a, b and c spinners when it is built, and the surface box goes to
 * ComboListener.
 */
package brararo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.media.opengl.GLJPanel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main window: the OpenGL panel in the centre and the controls above it. The combo box's
 * index is the surface number Renderer.display switches on, 0 drawing none.
 */
public class Masodrendu_FeluletView extends FrameView {
    GLJPanel gljp = new GLJPanel();
    /**
     * Each call builds its own spinner and model, so a, b and c change independently.
     */
    JSpinner aSpinner = sizeSpinner();
    JSpinner bSpinner = sizeSpinner();
    JSpinner cSpinner = sizeSpinner();
    /**
     * Starts at 10 with step 1 and no upper bound; its model holds Integer values, which the cast
     * in the spinner listener relies on.
     */
    JSpinner qualitySpinner = new JSpinner(new SpinnerNumberModel(10, 1, null, 1));
    JComboBox surfaceBox = new JComboBox(new String[] {"Nincs felület", "Hiperbolikus paraboloid",
        "Valamioid", "Ellipszoid", "Egyköpenyű hiperboloid", "Kétköpenyű hiperboloid",
        "Hiperbolikus henger", "Elliptikus paraboloid", "Kúp", "Elliptikus henger",
        "Parabolikus henger"});
    /**
     * Created in the constructor rather than here because their starting state is read from
     * renderer, which field initializers would still see as null.
     */
    JCheckBox axisBox;
    JCheckBox floorBox;
    JButton resetButton = new JButton("Nézet alaphelyzetbe");
    Renderer renderer;

    public Masodrendu_FeluletView(SingleFrameApplication app) {
        super(app);
        // Built before the check boxes below, which read its flags for their starting state.
        renderer = new Renderer(gljp, aSpinner, bSpinner, cSpinner);
        gljp.addGLEventListener(renderer);
        gljp.setPreferredSize(new Dimension(800, 600));
        ((JSpinner.DefaultEditor) qualitySpinner.getEditor()).getTextField().setColumns(3);
        new ComboListener(surfaceBox);
        axisBox = new JCheckBox("Tengelyek", renderer.isShowAxis());
        floorBox = new JCheckBox("Pontrács", renderer.isShowFloorDots());

        // One listener serves all four spinners and resends all four values whichever one changed;
        // the Double casts hold because sizeSpinner's model starts from the double 1.0.
        ChangeListener spinnerListener = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                renderer.setA((Double) aSpinner.getValue());
                renderer.setB((Double) bSpinner.getValue());
                renderer.setC((Double) cSpinner.getValue());
                renderer.setQuality((Integer) qualitySpinner.getValue());
            }
        };
        aSpinner.addChangeListener(spinnerListener);
        bSpinner.addChangeListener(spinnerListener);
        cSpinner.addChangeListener(spinnerListener);
        qualitySpinner.addChangeListener(spinnerListener);

        // Like the spinner listener, it sends both boxes' states whichever box was clicked.
        ActionListener checkBoxListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                renderer.setShowAxis(axisBox.isSelected());
                renderer.setShowFloorDots(floorBox.isSelected());
            }
        };
        axisBox.addActionListener(checkBoxListener);
        floorBox.addActionListener(checkBoxListener);
        // Renderer's initial view.
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                renderer.setScreenXrot(0);
                renderer.setScreenYrot(30);
                renderer.setScreenZ(-6);
                renderer.setViewXpos(0);
                renderer.setViewZpos(0);
            }
        });

        // handleKeys reads the held keys once per frame; codes past the array are ignored.
        gljp.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                setKey(e.getKeyCode(), true);
            }

            public void keyReleased(KeyEvent e) {
                setKey(e.getKeyCode(), false);
            }
        });
        // About 30 frames a second, so held keys and mouse drags show.
        new Timer(33, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                gljp.repaint();
            }
        }).start();

        // Controls sit left to right in the order they are added and wrap when the window is
        // narrower than the row.
        JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        controls.add(surfaceBox);
        controls.add(new JLabel("a:"));
        controls.add(aSpinner);
        controls.add(new JLabel("b:"));
        controls.add(bSpinner);
        controls.add(new JLabel("c:"));
        controls.add(cSpinner);
        controls.add(new JLabel("Minőség:"));
        controls.add(qualitySpinner);
        controls.add(axisBox);
        controls.add(floorBox);
        controls.add(resetButton);
        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.add(controls, BorderLayout.NORTH);
        mainPanel.add(gljp, BorderLayout.CENTER);
        // Hands the assembled panel to FrameView as the window's content.
        setComponent(mainPanel);
    }

    public Renderer getRenderer() {
        return renderer;
    }

    private void setKey(int keyCode, boolean down) {
        if (keyCode < renderer.keys.length)
            renderer.keys[keyCode] = down;
    }

    // Held keys scale a, b and c by 2% a frame and never reach 0, so the smallest positive double
    // is the minimum.
    private static JSpinner sizeSpinner() {
        // Starts at 1.0 with step 0.1 and no upper bound.
        JSpinner spinner = new JSpinner(new SpinnerNumberModel(1.0, Double.MIN_VALUE, null, 0.1));
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(4);
        return spinner;
    }
}
