/*
 * Callbacks a music picker reports to. Item taps and changes in the playing position come with
 * their MusicAdapter, a final choice comes with its MusicBean, and closing the panel carries no
 * data.
 */
package app.video.music;

import com.velsatec.video.adapter.MusicAdapter;
import com.velsatec.video.bean.MusicBean;

public interface MusicItemListener {
    /**
     * 列表item点击事件
     */
    void onMusicItemSelected(MusicAdapter adapter, MusicBean musicBean, int position);

    /**
     * 正在播放的item位置变化
     */
    void onItemPositionChanged(MusicAdapter adapter, int oldPosition, int newPosition);

    /**
     * 音乐选择完成
     */
    void onMusicSelected(MusicBean musicBean);

    /**
     * 音乐选择面板被关闭了
     */
    void onPanelDismissed();
}
