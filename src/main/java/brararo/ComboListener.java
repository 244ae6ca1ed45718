/*
 * Registers itself on the given combo box when constructed and, on each action event, passes the
 * source combo box's selected index to the main view's renderer through setSurface.
 */
package brararo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ComboListener implements ActionListener{
    JComboBox jcombo;
    public ComboListener(JComboBox jcombo) {
        this.jcombo = jcombo;
        jcombo.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JComboBox jcb = (JComboBox)e.getSource();
        Masodrendu_FeluletView view = (Masodrendu_FeluletView) Masodrendu_FeluletApp.getApplication().getMainView();
        view.getRenderer().setSurface(jcb.getSelectedIndex());
    }

    
}
