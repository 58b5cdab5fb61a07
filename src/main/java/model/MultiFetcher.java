/*
 * A Glide data fetcher that tries a list of fetchers in order and acts as the callback of each
 * one. Non-null data goes straight to the caller's callback, while null data or a failure starts
 * the next fetcher. Failures are collected in a list borrowed from the throwable-list pool in
 * loadData and given back to it in cleanup, so cleanup has to follow a load. When the last fetcher
 * fails, the caller gets one GlideException holding a copy of every failure collected.
 */
package model;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the fetchers one after another until one hands back data. The failures met on the way
 * are kept in a list taken from the pool, and all of them are passed on when the last one fails.
 */
public final class MultiFetcher implements DataFetcher<Object>, DataFetcher.DataCallback<Object> {
  public final List<DataFetcher<Object>> fetchers;
  public final Pools.Pool<List<Throwable>> throwableListPool;
  /**
   * The index of the fetcher now running. Nothing resets it, so a second loadData resumes at the
   * last fetcher tried.
   */
  public int currentIndex;
  public Priority priority;
  public DataFetcher.DataCallback<Object> callback;
  public List<Throwable> exceptions;
  public boolean isCancelled;

  public MultiFetcher(List fetchers, Pools.Pool throwableListPool) {
    this.fetchers = fetchers;
    this.throwableListPool = throwableListPool;
  }

  @Override
  public void loadData(Priority priority, DataFetcher.DataCallback<? super Object> callback) {
    this.priority = priority;
    this.callback = (DataFetcher.DataCallback<Object>) callback;
    exceptions = throwableListPool.acquire();
    if (exceptions == null) {
      exceptions = new ArrayList<>();
    }
    fetchers.get(currentIndex).loadData(priority, this);
    // If cancel ran before or during the start, cancelling again reaches the fetcher that was just
    // started.
    if (isCancelled) {
      cancel();
    }
  }

  @Override
  public void cleanup() {
    if (exceptions != null) {
      exceptions.clear();
      throwableListPool.release(exceptions);
    }
    exceptions = null;
    for (DataFetcher<Object> fetcher : fetchers) {
      fetcher.cleanup();
    }
  }

  @Override
  public void cancel() {
    isCancelled = true;
    for (DataFetcher<Object> fetcher : fetchers) {
      fetcher.cancel();
    }
  }

  @Override
  public Class<Object> getDataClass() {
    return fetchers.get(0).getDataClass();
  }

  @Override
  public DataSource getDataSource() {
    return fetchers.get(0).getDataSource();
  }

  @Override
  public void onDataReady(Object data) {
    if (data != null) {
      callback.onDataReady(data);
    } else {
      startNextOrFail();
    }
  }

  @Override
  public void onLoadFailed(Exception e) {
    exceptions.add(e);
    startNextOrFail();
  }

  private void startNextOrFail() {
    if (isCancelled) {
      return;
    }
    // With three fetchers, a failure at index 0 or 1 moves on, and a failure at index 2 ends the
    // chain.
    if (currentIndex < fetchers.size() - 1) {
      currentIndex++;
      fetchers.get(currentIndex).loadData(priority, this);
    } else {
      // The list is copied because cleanup clears the pooled list and hands it back.
      callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
    }
  }
}
