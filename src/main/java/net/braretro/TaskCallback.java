/*
 * Callback that WorkerThread runs on its thread when no runnable is set.
 */
package net.braretro;

/**
 * 任务回调接口
 *
 */
public interface TaskCallback {

    void execute();
}
