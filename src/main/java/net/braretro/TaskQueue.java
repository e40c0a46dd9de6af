/*
 * Task source polled by WorkerPool workers: check for work, then run one item.
 */
package net.braretro;

/**
 * 任务队列接口
 * 
 */
public interface TaskQueue {

	boolean hasTask();

	void runNextTask();
}
