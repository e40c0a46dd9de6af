/*
 * Wraps a daemon Thread that runs one body: the runnable if set, otherwise the TaskCallback's
 * execute(), otherwise the overridable run(), which subclasses such as WorkerPool.PoolWorker
 * replace with their own loop. The started and finished flags, guarded by lock, let start() ignore
 * calls while the body runs and start a fresh Thread after it ends. They also let join() skip
 * waiting when the body is done or when it is called from the worker's own thread.
 */
package net.braretro;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 一个简单的工作线程类
 * 
 */
public class WorkerThread implements Runnable {
	public TaskCallback callback;
	public Runnable runnable;
	public Object payload;

	public ReentrantLock lock;
	public boolean finished;
	public boolean started;
	public Thread thread;

	/**
	 * Thread target that goes through runTask, so the started and finished flags are set around
	 * the body.
	 */
	public static final class WorkerRunner implements Runnable {
		public WorkerThread worker;

		public WorkerRunner(WorkerThread worker) {
			this.worker = worker;
		}

		@Override
		public final void run() {
			this.worker.runTask();
		}
	}

	public final Object getPayload() {
		Object ret = null;

		this.lock.lock();
		ret = this.payload;
		this.lock.unlock();

		return ret;
	}

	public final void runTask() {
		this.lock.lock();
		this.started = true;
		this.lock.unlock();
		// The runnable takes priority over the callback, and run() is used only when both are
		// null.
		if (this.runnable != null) {
			this.runnable.run();
		} else if (this.callback != null) {
			this.callback.execute();
		} else {
			this.run();
		}
		this.lock.lock();
		this.finished = true;
		this.lock.unlock();
	}

	/**
	 * Does nothing while the worker runs. A worker that has finished runs again on a new thread.
	 */
	public final void start() {
		this.lock.lock();
		if (this.started && !this.finished) {
			this.lock.unlock();
			return;
		}
		this.started = true;
		this.finished = false;
		this.thread = new Thread(new WorkerRunner(this));
		this.lock.unlock();
		// A daemon thread does not keep the JVM alive, so a worker that is still running does not
		// block exit.
		this.thread.setDaemon(true);
		this.thread.start();
	}

	public final void join() {
		if (!this.isStarted()) {
			return;
		}
		boolean b = false;
		this.lock.lock();
		b = this.finished;
		this.lock.unlock();
		if (b) {
			return;
		}
		if (this.thread == null) {
			return;
		}
		try {
			// Comparing thread names keeps a worker from joining itself, which would block
			// forever.
			if (Thread.currentThread().getName().equals(this.thread.getName())) {
				return;
			}
			this.thread.join();
			Thread.sleep(1);
		} catch (Exception e) {
			if (e instanceof InterruptedException) {
				// The interrupt flag is restored so callers can still see the interrupt.
				Thread.currentThread().interrupt();
			}
			e.printStackTrace();
		}
	}

	public final boolean isStarted() {
		boolean b = false;
		this.lock.lock();
		b = this.started;
		this.lock.unlock();
		return b;
	}

	public WorkerThread() {
		this(null, null);
	}

	@Override
	public void run() {
		Debug.log("runAsRunnable:please set a runnable or callback");
	}

	/**
	 * The payload is read back under the lock through getPayload, and WorkerPool.PoolWorker reads
	 * it on each pass of its loop.
	 */
	public WorkerThread(TaskCallback callback, Object payload) {
		IdGenerator.generateId();
		this.callback = callback;
		this.payload = payload;
		this.lock = new ReentrantLock();
		this.finished = false;
		this.started = false;
	}
}
