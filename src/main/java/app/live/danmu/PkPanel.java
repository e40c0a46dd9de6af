/*
 * Views of the PK bar: initViews looks up the two score texts, the time text and the state text,
 * and each other method writes one or two of them. showPk resets both scores to 0 and makes the
 * bar visible. The state text shows the apply prompt, the start text, nothing, or a result, as the
 * caller drives it.
 */
package app.live.danmu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.live.R;

import app.core.common.view.BasePanel;

/**
 * The PK bar over the room: this room's score against the other's, the time left and the result.
 */
public class PkPanel extends BasePanel {
    public TextView leftScore;
    public TextView rightScore;
    public TextView timeView;
    public TextView stateView;

    public PkPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_pk;
    }

    @Override
    public void initViews() {
        leftScore = findViewById(R.id.pk_score_left);
        rightScore = findViewById(R.id.pk_score_right);
        timeView = findViewById(R.id.pk_time);
        stateView = findViewById(R.id.pk_state);
    }

    public void setApplyWaiting(boolean waiting) {
        // While waiting, the state shows the apply prompt; false clears it to an empty string.
        stateView.setText(waiting ? context.getString(R.string.link_mic_apply_pk) : "");
    }

    public void setApplyCountdown(int seconds) {
        timeView.setText(String.valueOf(seconds));
    }

    public void showPkStart() {
        stateView.setText(R.string.live_pk_start);
    }

    public void showPk() {
        setScores(0, 0);
        contentView.setVisibility(View.VISIBLE);
    }

    public void showPkResume() {
        stateView.setText("");
    }

    public void setScores(long left, long right) {
        leftScore.setText(String.valueOf(left));
        rightScore.setText(String.valueOf(right));
    }

    /**
     * @param result 1 this room won, -1 lost, 0 a draw
     */
    public void showResult(int result) {
        // Any value other than 1 or -1 shows the draw text; for example, 2 also gives a draw.
        stateView.setText(result == 1 ? R.string.live_pk_win : result == -1 ? R.string.live_pk_lose : R.string.live_pk_draw);
    }

    public void onPkDraw() {
        // Only the time text is cleared; the state text keeps whatever it shows.
        timeView.setText("");
    }

    public void setTimeText(String text) {
        timeView.setText(text);
    }
}
