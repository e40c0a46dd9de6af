/*
 * Owns a fixed set of PoolWorker threads that repeatedly pull from a TaskQueue. Each worker calls
 * takeTask(), which either runs one queued item or waits on the notEmpty condition until wakeUp()
 * or stop() signals it. lock guards both the running flag and that condition, so a signal cannot
 * fall between a worker's empty check and its wait. start() must run before any task executes,
 * because takeTask returns -1 and ends the worker loop when the pool is not running.
 */
package net.braretro;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 工作池类，负责异步运行任务
 * 
 */
public final class WorkerPool {

	public static final class PoolWorker extends WorkerThread {
		public WorkerPool pool;

		public PoolWorker(WorkerPool pool) {
			this.pool = pool;
		}

		/**
		 * PoolWorker sets neither a runnable nor a callback, so WorkerThread.runTask falls through
		 * to this loop, which ends once takeTask returns a negative code.
		 */
		@Override
		public final void run() {
			while (true) {
				String payload = ObjectConverter.toText(this.getPayload());
				if ("runner_notify_colse".equals(payload)) {
					break;
				}
				int rc = this.pool.takeTask();
				if (rc < 0) {
					break;
				}
			}
		}
	}

	public TaskQueue taskSource;

	public Object owner;
	public boolean running;
	public int poolSize;
	public Condition notEmpty;
	public ReentrantLock lock;
	public List<WorkerThread> workers;

	public WorkerPool(TaskQueue taskSource, Object owner, int poolSize) {
		this.running = false;
		this.taskSource = taskSource;
		this.owner = owner;
		this.poolSize = poolSize;
		this.lock = new ReentrantLock();
		this.notEmpty = this.lock.newCondition();
		this.workers = new ArrayList<WorkerThread>();

		// Sizes of zero or less, or 512 and above, become 8: 0 gives 8 workers and 100 stays 100.
		if (poolSize <= 0 || poolSize >= 512) {
			poolSize = 8;
		}
		this.poolSize = poolSize;
		for (int i = 0; i < poolSize; i++) {
			PoolWorker worker = new PoolWorker(this);
			this.workers.add(worker);
		}
	}

	public final int takeTask() {
		if (!this.isRunning()) {
			return -1;
		}
		if (this.taskSource == null) {
			return -1;
		}
		if (this.taskSource.hasTask()) {
			this.taskSource.runNextTask();
		} else {
			this.lock.lock();
			try {
				// The flag and queue are checked again under the lock: addTask and stop signal
				// under the same lock, so a change made after the unlocked check is either seen
				// here or signalled after await releases the lock.
				if (this.running && !this.taskSource.hasTask()) {
					this.notEmpty.await();
				}
			} catch (InterruptedException e) {
				// An interrupt during the wait ends that worker's loop by returning -1.
				return -1;
			} finally {
				this.lock.unlock();
			}
		}

		// Returning 0 after any wake, spurious or not, sends the worker back to check the queue
		// again.
		return 0;
	}

	public final boolean isRunning() {
		boolean b = false;
		this.lock.lock();
		b = this.running;
		this.lock.unlock();

		return b;
	}

	public final int start() {
		if (this.isRunning()) {
			return 0;
		}
		// The flag is set first so that each worker's first takeTask passes its isRunning check.
		this.setRunning(true);
		for (int i = 0; i < this.poolSize; i++) {
			WorkerThread worker = (WorkerThread) this.workers.get(i);
			worker.start();
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
			}
		}
		return 0;
	}

	public final void stop() {
		this.setRunning(false);
		// signal wakes a single waiter, so it is repeated once per worker; workers busy with a
		// task see the cleared flag on their next takeTask.
		for (int i = 0; i < this.workers.size(); i++) {
			this.lock.lock();
			this.notEmpty.signal();
			this.lock.unlock();

			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// join then waits for each worker to finish its current task and leave its loop.
		for (int i = 0; i < this.poolSize; i++) {
			WorkerThread worker = (WorkerThread) this.workers.get(i);
			worker.join();
		}
	}

	public final void wakeUp() {
		this.lock.lock();
		this.notEmpty.signal();
		this.lock.unlock();
	}

	public final void setRunning(boolean v) {
		this.lock.lock();
		this.running = v;
		this.lock.unlock();
	}
}
