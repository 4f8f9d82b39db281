// Stand-in for NeoForge's ISynchronizedWorkHandler: the stand-in already handles payloads on the receiving side's thread.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

public interface ISynchronizedWorkHandler {
	ISynchronizedWorkHandler NOW = task -> task.run();

	void execute(Runnable task);

	/**
	 * Runs the task at once on the calling thread, whereas NeoForge queues it for the main thread.
	 */
	default CompletableFuture<Void> submitAsync(Runnable task) {
		execute(task);
		return CompletableFuture.completedFuture(null);
	}
}
