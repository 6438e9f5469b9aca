package com.fenrania.weekview;

import android.graphics.Color;

import java.util.Calendar;

/**
 * One event of the week view: its text, its time and how it is drawn.
 */
public class WeekViewEvent implements WeekViewDisplayable {

    private final String id;
    private final String name;
    private final String description;
    private final String location;
    private final Calendar startTime;
    private final Calendar endTime;
    private final int iconResId;
    private int backgroundColor;
    private int textColor = Color.BLACK;
    private int borderColor;
    private String bottomLabelText;
    private int textPainExtraFlags;

    /**
     * @param iconResId a drawable shown in the top corner, or 0 for none
     * @param color     the background colour until {@link #setBackgroundColor(int)} changes it
     */
    public WeekViewEvent(String id, String name, String description, String location, Calendar startTime,
                         Calendar endTime, int iconResId, int color) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.iconResId = iconResId;
        this.backgroundColor = color;
    }

    @Override
    public WeekViewEvent toWeekViewEvent() {
        return this;
    }

    public String getId() {
        return id;
    }

    /** The lines of text drawn at the top of the event; those not given are left out. */
    String[] getLines() {
        return new String[]{name, description, location};
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** 0 draws no border. */
    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public String getBottomLabelText() {
        return bottomLabelText;
    }

    public void setBottomLabelText(String bottomLabelText) {
        this.bottomLabelText = bottomLabelText;
    }

    /** Paint flags added to the text's, e.g. {@link android.graphics.Paint#STRIKE_THRU_TEXT_FLAG}. */
    public int getTextPainExtraFlags() {
        return textPainExtraFlags;
    }

    public void setTextPainExtraFlags(int textPainExtraFlags) {
        this.textPainExtraFlags = textPainExtraFlags;
    }
}
