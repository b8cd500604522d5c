/*
 * Stand-in for the date/time selector library's TimeSelector (org.feezu.liuli.timeselector): a
 * dialog with Android's DatePicker and TimePicker that hands the chosen time, formatted
 * "yyyy-MM-dd HH:mm", to the ResultHandler.
 */
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog limited to the range from startDate to endDate.
 */
public class TimeSelector {

    /**
     * Receives the chosen time when the user confirms.
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final String startDate;
    private final String endDate;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        final DatePicker datePicker = new DatePicker(context);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        try {
            datePicker.setMinDate(format.parse(startDate).getTime());
            datePicker.setMaxDate(format.parse(endDate).getTime());
        } catch (ParseException e) {
            // An unreadable bound leaves that side of the range open.
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        handler.handle(format.format(calendar.getTime()));
                    }
                })
                .show();
    }
}
