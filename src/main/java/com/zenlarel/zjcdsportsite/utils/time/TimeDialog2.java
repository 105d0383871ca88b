/* Date and time picker dialog; reports "yyyy-MM-dd HH:mm" and writes it into the given view if any. */
package com.zenlarel.zjcdsportsite.utils.time;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zenlarel.zjcdsportsite.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeDialog2 extends Dialog {
    /**
     * OK reports the chosen text and Cancel calls cancle; neither runs when the dialog is closed
     * another way, such as the back key or an outside tap.
     */
    public interface SelectTimeListener {
        void timeSelect(String selectTime);

        void cancle();
    }

    /**
     * time is epoch milliseconds used to preset both pickers; target may be null, but listener
     * must not be, since both buttons call it.
     */
    public TimeDialog2(Context context, long time, TextView target, SelectTimeListener listener) {
        super(context);
        setContentView(R.layout.dialog_util_time);
        DatePicker date = findViewById(R.id.dp_time_date);
        TimePicker clock = findViewById(R.id.tp_time_clock);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar months are 0-based, as DatePicker's are, so no offset is needed.
        date.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        clock.setIs24HourView(true);
        // The 24-hour value is passed whatever mode the view shows.
        clock.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        clock.setCurrentMinute(calendar.get(Calendar.MINUTE));
        findViewById(R.id.btn_time_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancle();
        });
        findViewById(R.id.btn_time_ok).setOnClickListener(v -> {
            Calendar chosen = Calendar.getInstance();
            // Seconds are zeroed; milliseconds keep the current instant's value, but the format
            // drops them.
            chosen.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), clock.getCurrentHour(), clock.getCurrentMinute(), 0);
            // HH gives zero-padded 24-hour hours, so 9:07 pm formats its time part as "21:07".
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(chosen.getTime());
            if (target != null) {
                target.setText(text);
            }
            // The target is updated and the dialog closed before the listener runs, so the
            // listener already sees the new text in target.
            dismiss();
            listener.timeSelect(text);
        });
    }
}
