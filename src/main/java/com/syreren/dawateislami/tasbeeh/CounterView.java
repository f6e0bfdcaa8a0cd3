/*
 * Renders one DhikrCounter as a list cell, with a title label stacked above a count label by an
 * AxisLayout. bindCounter casts the model, refills both labels and returns this same container, so
 * one instance is reused for every row. The constructor reads a font through
 * TasbeehApp.getInstance(), so it must run after startApp has loaded the resources.
 */
package com.syreren.dawateislami.tasbeeh;

import unnamed.Widget;
import unnamed.TextLabel;
import unnamed.AxisLayout;
import unnamed.CellRenderer;
import unnamed.WidgetContainer;

public final class CounterView extends WidgetContainer implements CellRenderer{
    private TextLabel titleLabel = new TextLabel("");
    private TextLabel countLabel = new TextLabel("");
    private TextLabel hintLabel = new TextLabel("");
    private TextLabel footerLabel = new TextLabel("");
    
    public CounterView(){
        setLayout(new AxisLayout(2));
        titleLabel.getStyle().setBackgroundTransparency(0);
        titleLabel.getStyle().setFont(TasbeehApp.getInstance().resources.getFont("ListTitleFont"));
        countLabel.getStyle().setBackgroundTransparency(0);
        hintLabel.getStyle().setBackgroundTransparency(0);
        addComponent(titleLabel);
        addComponent(countLabel);
        footerLabel.setFocused(true);
    }
    public final Widget bindCounter(Object model, int index, boolean focused) {
        DhikrCounter counter = (DhikrCounter) model;
        titleLabel.setText( counter.getTitle() );
        String completedPrefix = "";
        // Reaching the target counts as finished, so 33 of 33 renders as "Completed: 33 out of
        // 33".
        if(counter.getCounter() >= counter.getMaxCounter()){
            completedPrefix = "Completed: ";
        }
        countLabel.setText(completedPrefix + counter.getCounter() + " out of " + counter.getMaxCounter());
        return this;
    }
    public final Widget getFooterLabel() {
        return footerLabel;
    }
}
