// Stand-in for the Ballerina runtime: module-level named locks and per-object locks, written from the project's callers.
package io.ballerina.runtime.internal.lock;

import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BLockStore {
    private final Map<String, ReentrantLock> locks = new ConcurrentHashMap<>();

    public void lock(Strand strand, String lockName) {
        locks.computeIfAbsent(lockName, k -> new ReentrantLock()).lock();
    }

    public void unlock(Strand strand, String lockName) {
        locks.get(lockName).unlock();
    }

    public void lock(Strand strand, ReentrantLock lock) {
        lock.lock();
    }

    public void unlock(Strand strand, ReentrantLock lock) {
        lock.unlock();
    }
}
