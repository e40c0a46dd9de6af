/*
 * FIFO task queue that serves as the TaskQueue for its own WorkerPool: addTask appends under
 * tasksLock and wakes one worker, and workers take items from the head through runNextTask. Tasks
 * are accepted only while the pool is running, so start() must be called first. getInstance lazily
 * builds one shared pool sized from the static poolSize.
 */
package net.braretro;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 线程池类，负责异步任务的执行
 *
 */
public final class ThreadPool implements TaskQueue {

    public List<Runnable> tasks;
    public ReentrantLock  tasksLock;
    public WorkerPool     workerPool;
    public static int     poolSize = 4;
    public static ThreadPool instance;
    
    public ThreadPool(int size){
    	// Negative sizes become 4 here, while 0 passes through and WorkerPool turns it into 8.
    	if (size < 0)
		{
    		size = 4;
		}
    	
        this.tasks = new ArrayList<Runnable>();
        this.tasksLock = new ReentrantLock();
        this.workerPool = new WorkerPool(this, this, size);
    }
    
    public static void setPoolSize(int size){
    	poolSize = size;
    }

    /**
     * setPoolSize affects the shared pool only when it is called before the first getInstance
     * call.
     */
    public static synchronized ThreadPool getInstance()
    {
    	if (instance == null)
		{
    		instance = new ThreadPool(poolSize);
		}
    	return instance;
    }
    
    public final boolean isRunning() {
        return this.workerPool.isRunning();
    }

    public final int start() {
        this.workerPool.start();
        return 0;
    }

    public final void stop() {
        this.workerPool.stop();
    }

    @Override
    public final boolean hasTask() {
        boolean b = false;
        this.tasksLock.lock();
        b = this.tasks.size() > 0;
        this.tasksLock.unlock();
        return b;
    }

    @Override
    public final void runNextTask() {
        Runnable t = null;
        this.tasksLock.lock();
        // The head task is removed under the lock but run after unlocking, so other workers can
        // take tasks while it runs.
        if (this.tasks.size() > 0) {
            t = (Runnable) this.tasks.get(0);
            this.tasks.remove(0);
        }
        this.tasksLock.unlock();

        if (t != null) {
            try {
                t.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public final int size() {
        int count = 0;
        this.tasksLock.lock();
        count = this.tasks.size();
        this.tasksLock.unlock();

        return count;
    }

    public final int addTask(Runnable task) {
        // Returns -1 without queuing when the pool is not running, and 0 after queuing and
        // signalling one waiting worker.
        if (!this.isRunning()) {
            return -1;
        }
        this.tasksLock.lock();
        this.tasks.add(task);
        this.tasksLock.unlock();
        this.workerPool.wakeUp();

        return 0;
    }
}
