/*
 * Bundles many unrelated roles in one class: the int `kind`, fixed at construction, decides what
 * the four untyped slots `first` to `fourth` hold. Each method casts the slots to the types of the
 * role it serves, so calling it on an object of another kind fails at the cast or on a null slot.
 * The main flows are these. The flex layout pass reads sizes from a MeasureCache and writes
 * positions back into the layout model. A render-interceptor chain is started by performAction and
 * advanced by renderNext. A serial queue runs one SerialTask at a time on a single-thread
 * executor. A task chain runs each submitted callable only after the previous one has finished.
 * There are also Room insert and statement helpers, an action-mode callback adapter and two
 * swipe-guide animations.
 */
package ad.render;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.r_2;
import androidx.emoji2.text.x;

import com.airbnb.lottie.u_2;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.component.adexpress.widget.SlideUpView;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.j_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.neko.charging.booster.pro.R;

import actionmode.ActionModeWrapper;

import admodel.AdInfo;

import anim.CubicBezierInterpolator;

import app.vungle.TaskRunner;

import app.settings.AdCallbackAdapter;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import app.registry.ViewHolder;

import errors.StackTraceTrimmer;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import monitor.ExpressRenderMonitor;

import expressrender.RenderEventListener;
import expressrender.RenderInterceptor;

import androidx.emoji2.text.flatbuffer.MetadataList;

import handlers.MessageCallback;

import interact.GuideAnimation;

import interceptors.Interceptor;
import interceptors.InterceptorDefaults;

import dynamiclayout.BrickStyle;
import dynamiclayout.DynamicLayoutUnit;
import dynamiclayout.LayoutNode;
import dynamiclayout.Point2;
import layoutmodel.TemplateInfo;

import logging.Logger;

import measure.MeasureCache;
import measure.Size;
import measure.Viewport;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.core.util.Preconditions;

import records.Record;
import records.RecordInsertAdapter;
import records.RecordStatement;

import serial.SerialTask;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pools;

import spec.Spec;
import spec.SpecOptions;
import spec.SpecSource;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.viewbinding.ViewBindings;

import video.VideoManager;

import videoevents.VideoEventReporter;

import videostats.PlaybackStats;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Multi-purpose holder: the meaning of the four object slots depends on {@code kind}.
 */
public final class DynamicLayoutHelper
    implements androidx.appcompat.view.ActionMode.Callback, GuideAnimation
{

    /**
     * Lazily filled by getInstance with a kind 0 object that holds the four constraint trackers;
     * it is shared process-wide once created.
     */
    public static DynamicLayoutHelper sInstance;

    public static DynamicLayoutHelper sSecondaryInstance;

    /**
     * Every switch in this class dispatches on this value, and the default branch covers every
     * kind not listed there. A method must therefore only be called on a kind whose constructor
     * filled the slots it reads.
     */
    public final int kind;
    /**
     * Untyped role slots. For example, kind 6 holds the database, the insert adapter and two
     * shared statements, and kind 7 holds the work queue, the executor, the pending deque and the
     * running task.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Sets only the kind and leaves all four slots null, so a caller must assign whichever slots
     * the later methods read, for instance the root unit and the viewport for the flex layout
     * pass.
     */
    public DynamicLayoutHelper(int kind, DefaultConstructorMarker marker) {
        this.kind = kind;
    }

    /**
     * Binding for a layout whose root is a ConstraintLayout. The root is stored in both `first`
     * and `second`, the back image in `third` and the title in `fourth`, under kind 23. `i` always
     * holds the id being looked up, so a failure names the view that is missing. If imgBack is
     * found but tvTitle is not, the exception names tvTitle.
     */
    public static DynamicLayoutHelper bind(View view) {
        int i = R.id.imgBack;
        ConstraintLayout constraintlayout = (ConstraintLayout)view;
        ImageView imageview = (ImageView)ViewBindings.findChildViewById(view, R.id.imgBack);
        if(imageview != null)
        {
            i = R.id.tvTitle;
            TextView textview = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
            if(textview != null)
                return new DynamicLayoutHelper(constraintlayout, constraintlayout, imageview, textview, 23);
        }
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(view.getResources().getResourceName(i)).toString());
    }

    /**
     * Synchronized, so two threads racing on the first call still create only one instance. Later
     * calls ignore their arguments and return the existing object.
     */
    public static synchronized DynamicLayoutHelper getInstance(Context context, TaskExecutor taskScheduler)
    {
        if(sInstance == null)
            sInstance = new DynamicLayoutHelper(context, taskScheduler);
        return sInstance;
    }

    public final LinearLayoutCompat getLinearLayout()
    {
        // Both branches read `first`, so this works for any kind whose first slot holds a
        // LinearLayoutCompat.
        switch(kind) {
        default:
            return (LinearLayoutCompat) first;

        case 17:
            return (LinearLayoutCompat) first;
        }
    }

    public final ConstraintLayout getConstraintLayout()
    {
        // Every branch returns `first` cast to ConstraintLayout, so the kind matters only as far
        // as that slot's type.
        switch (kind) {
        default:
            return (ConstraintLayout) first;

        case 20:
            return (ConstraintLayout) first;

        case 18:
            return (ConstraintLayout) first;

        case 19:
            return (ConstraintLayout) first;
        }
    }

    /**
     * Kind 6 path. If the adapter throws, setTransactionSuccessful is skipped, and endTransaction
     * in the finally block then rolls the insert back instead of committing it. The assertion
     * rejects calls made from inside a suspending transaction.
     */
    public final void insertInTransaction(Record record)
    {
        ((RoomDatabase)first).assertNotSuspendingTransaction();
        ((RoomDatabase)first).beginTransaction();
        try
        {
            ((EntityInsertionAdapter)second).insert(record);
            ((RoomDatabase)first).setTransactionSuccessful();
            return;
        }
        finally
        {
            ((RoomDatabase)first).endTransaction();
        }
    }

    /**
     * Kind 27 serial chain. `second` is the tail task, `third` the lock and `first` the executor.
     * The new work is attached after the current tail, and the tail is then moved to a
     * continuation of that work, so the next call waits for this one to complete whether it
     * succeeds or fails. The lock makes reading and replacing the tail one step, so two callers
     * cannot attach to the same tail.
     */
    public final Task chainTask(Callable callable)
    {
        synchronized (third)
        {
            Task task = ((Task)second).continueWith((Executor)first, new ViewHolder(this, callable, 26));
            second = task.continueWith((Executor)first, new AdCallbackAdapter(this, 23));
            return task;
        }
    }

    /**
     * Same chaining as chainTask, but through continueWithTask. The continuation yields a Task,
     * and the returned task completes only when that inner task does, not when the continuation
     * returns.
     */
    public final Task chainTaskWithTask(Callable callable)
    {
        synchronized (third)
        {
            Task task = ((Task)second).continueWithTask((Executor)first, new ViewHolder(this, callable, 26));
            second = task.continueWith((Executor)first, new AdCallbackAdapter(this, 23));
            return task;
        }
    }

    @Override
    public final void performAction()
    {
        // Dispatch by kind: the default runs the slide-up guide animation, 11 starts the render
        // chain, 13 prepares the measure cache, 14 runs the slide-right guide and 7 starts the
        // next queued task.
        switch(kind) {
        default:
        {
            final SlideUpView target = (SlideUpView) first;

            // The target's child views are faded in and out, scaled, and moved by the distance
            // `l`, negated for upward movement.
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(target.c, "alpha", new float[] {
                0.0F, 1.0F
            });
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(target.c, "alpha", new float[] {
                1.0F, 0.0F
            });
            Animator translationY1 = ObjectAnimator.ofFloat(target.c, "translationY", new float[] {
                0.0F, j_2.a(target.getContext(), -target.l)
            });
            translationY1.setInterpolator(new CubicBezierInterpolator(0.2F, 0.0F));
            // The int animator runs from 0 to the same converted distance with the same curve as
            // the translations, so its update listener receives values in step with the movement.
            ValueAnimator offset = ValueAnimator.ofInt(new int[] {
                0, (int)j_2.a(target.getContext(), target.l)
            });
            offset.addUpdateListener(new u_2(target, 3));
            offset.setInterpolator(new CubicBezierInterpolator(0.2F, 0.0F));
            ObjectAnimator frontAlphaAppear = ObjectAnimator.ofFloat(target.e, "alpha", new float[] {
                0.0F, 1.0F
            });

            ObjectAnimator frontAlphaDisappear = ObjectAnimator.ofFloat(target.e, "alpha", new float[] {
                1.0F, 0.0F
            });
            ObjectAnimator alpha = ObjectAnimator.ofFloat(target.d, "alpha", new float[] {
                0.0F, 1.0F
            });

            ObjectAnimator alpha3 = ObjectAnimator.ofFloat(target.d, "alpha", new float[] {
                1.0F, 0.0F
            });
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target.d, "scaleX", new float[] {
                0.0F, 1.0F
            });
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target.d, "scaleY", new float[] {
                0.0F, 1.0F
            });
            Animator guideTransY = ObjectAnimator.ofFloat(target.d, "translationY", new float[] {
                0.0F, j_2.a(target.getContext(), -target.l)
            });
            guideTransY.setInterpolator(new CubicBezierInterpolator(0.2F, 0.0F));
            // Setting a duration on an AnimatorSet overrides its children's own durations. The
            // fade-out set gets 50 ms, the movement set 1500 ms and the fade-in set 50 ms, about
            // 1600 ms per run.
            target.h.setDuration(50L);
            target.k.setDuration(1500L);
            target.i.setDuration(50L);

            target.h.playTogether(new Animator[] {
                alpha2, alpha3, frontAlphaDisappear
            });
            target.i.playTogether(new Animator[] {
                alpha1, alpha, scaleX, scaleY, frontAlphaAppear
            });
            target.k.playTogether(new Animator[] {
                translationY1, offset, guideTransY
            });

            // The sets play in the order fade-in, move, fade-out, each starting only when the
            // previous one ends.
            target.g.playSequentially(new Animator[] {
                target.i, target.k, target.h
            });
            target.g.start();
            target.g.addListener(new androidx.appcompat.widget.d_2(target, 4));
            return;
        }

        case 11:
        {
            ((ExpressRenderMonitor)third).eventListener.onStartRender();
            Logger.info("ExpressRenderEventMonitor", "start render ");
            // only the first interceptor is started; each one hands over via renderNext
            Iterator iterator = ((List)first).iterator();
            if(iterator.hasNext())
                ((RenderInterceptor)iterator.next()).intercept(this);
            return;
        }

        case 13:
            ((MeasureCache)third).prepare();
            return;

        case 14:
        {
            // Slide-right guide: a 300 ms set fades and scales in, a 1500 ms set shifts right by
            // the converted distance of 80, and a 50 ms set fades out. playSequentially then runs
            // them one after another.
            final SlideRightView target1 = (SlideRightView)first;
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(target1.d, "alpha", new float[] {
                0.0F, 1.0F
            });
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target1.e, "scaleX", new float[] {
                0.0F, 1.0F
            });
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target1.e, "scaleY", new float[] {
                0.0F, 1.0F
            });
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(target1.f, "alpha", new float[] {
                0.0F, 1.0F
            });
            target1.j.setDuration(300L);
            target1.j.playTogether(new Animator[] {
                alpha1, scaleX, scaleY, alpha2
            });
            Animator guideTransX = ObjectAnimator.ofFloat(target1.d, "translationX", new float[] {
                0.0F, j_2.a(target1.getContext(), 80F)
            });
            guideTransX.setInterpolator(new CubicBezierInterpolator(0.2F, 0.0F));
            ValueAnimator offset = ValueAnimator.ofInt(new int[] {
                0, (int)j_2.a(target1.getContext(), 80F)
            });
            offset.addUpdateListener(new u_2(target1, 2));
            offset.setInterpolator(new CubicBezierInterpolator(0.2F, 0.0F));
            Animator transX = ObjectAnimator.ofFloat(target1.e, "translationX", new float[] {
                0.0F, j_2.a(target1.getContext(), 80F)
            });
            transX.setInterpolator(new CubicBezierInterpolator(0.2F, 0.0F));
            target1.k.setDuration(1500L);
            target1.k.playTogether(new Animator[] {
                guideTransX, offset, transX
            });
            alpha1 = ObjectAnimator.ofFloat(target1.d, "alpha", new float[] {
                1.0F, 0.0F
            });
            alpha2 = ObjectAnimator.ofFloat(target1.f, "alpha", new float[] {
                1.0F, 0.0F
            });
            // The reused variable `scaleX` now holds an alpha animator for `e`, so the final set
            // fades out all three views.
            scaleX = ObjectAnimator.ofFloat(target1.e, "alpha", new float[] {
                1.0F, 0.0F
            });
            target1.i.setDuration(50L);
            target1.i.playTogether(new Animator[] {
                alpha1, alpha2, scaleX
            });
            target1.h.playSequentially(new Animator[] {
                target1.j, target1.k, target1.i
            });
            target1.h.start();
            target1.h.addListener(new androidx.appcompat.widget.d_2(target1, 3));
            return;
        }

        case 7:
            // `fourth` becomes the task now running, or null when the deque is empty. enqueue
            // reads that value to decide whether a new task must be started.
            fourth = (SerialTask)((ArrayDeque)third).poll();
            if(fourth != null)
                ((SerialTask)fourth).executeOnExecutor((ThreadPoolExecutor)second);
            return;
        }
    }

    @Override
    public final void reset()
    {
        // Kind 14 has nothing to reset; every other kind forwards to the SlideUpView held in
        // `first`.
        switch(kind) {
        case 14:
            break;

        default:
            ((SlideUpView) first).a();
            break;
        }
    }

    @Override
    public final void onDestroyActionMode(androidx.appcompat.view.ActionMode actionmode)
    {
        ((ActionMode.Callback)first).onDestroyActionMode(getActionMode(actionmode));
    }

    @Override
    public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode actionmode, Menu menu)
    {
        return ((ActionMode.Callback)first).onCreateActionMode(getActionMode(actionmode), getWrappedMenu(menu));
    }

    @Override
    public final boolean onPrepareActionMode(androidx.appcompat.view.ActionMode actionmode, Menu menu)
    {
        return ((ActionMode.Callback)first).onPrepareActionMode(getActionMode(actionmode), getWrappedMenu(menu));
    }

    @Override
    public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode actionmode, MenuItem menuitem)
    {
        // Menu items are not cached; a new wrapper is built on each click.
        return ((ActionMode.Callback)first).onActionItemClicked(getActionMode(actionmode), new MenuItemWrapperICS((Context)second, (SupportMenuItem)menuitem));
    }

    @Override
    public final ViewGroup getContainer()
    {

        // Kind 14 holds a SlideRightView and every other kind a SlideUpView. Both are returned as
        // the ViewGroup that hosts the guide.
        switch(kind) {
        default:
            return ((SlideUpView) first);
        case 14:
            return ((SlideRightView) first);
        }

    }

    /**
     * Places each child of `layout.unit` row by row, writes the resulting box both into a new
     * LayoutNode and into the child unit, and recurses into the child. Sizes come from the
     * MeasureCache in `third`. The root unit in `first` and the Viewport in `fourth` are read only
     * for children with positionType 2. `rootRowIndex` is only carried into the recursive calls.
     * The same `layout` is returned with its `children` filled.
     */
    public final LayoutNode layoutFlexItems(LayoutNode layout, float rootRowIndex)
    {
        DynamicLayoutUnit unit = layout.unit;
        if(unit == null)
            return layout;
        List children = unit.siblingUnits;
        // Null and empty rows are dropped, and unit.siblingUnits is replaced by the filtered list, so
        // the caller's model changes too.
        if(children != null && children.size() > 0)
        {
            ArrayList nonEmptyRows = new ArrayList<>();
            for(List row : (List<List>)unit.siblingUnits)
            {
                if(row != null && row.size() > 0)
                    nonEmptyRows.add(row);
            }
            unit.siblingUnits = nonEmptyRows;
        }
        List rows = unit.siblingUnits;
        if(rows == null || rows.size() <= 0)
            return layout;
        // The row area is the box minus the paddings and the border on both sides. For example,
        // width 300, padding 10 on each side and border 2 give an inner width of 300 - 10 - 10 - 4
        // = 276. The start point adds only the left and top padding.
        BrickStyle brickstyle = unit.rootBrick.style;
        float paddingTop = brickstyle.paddingTop;
        float paddingRight = brickstyle.paddingRight;
        float paddingBottom = brickstyle.paddingBottom;
        float paddingLeft = brickstyle.paddingLeft;
        float borderSize = brickstyle.borderWidth;
        String justifyHorizontal = brickstyle.justifyHorizontal;
        String justifyVertical = brickstyle.justifyVertical;
        float startX = layout.x + paddingLeft;
        float startY = layout.y + paddingTop;
        float border = borderSize * 2.0F;
        float innerWidth = layout.width - paddingLeft - paddingRight - border;
        float innerHeight = layout.height - paddingTop - paddingBottom - border;
        Point2 point = new Point2(startX, startY);
        if(layout.children == null)
            layout.children = new ArrayList<>();
        float totalHeight = 0.0F;
        // Row heights come from the cache by row key, and a row with no cached size adds nothing
        // to the total.
        for(List row : (List<List>)rows)
        {
            MeasureCache cache = (MeasureCache)third;
            String key = cache.rowKey(row);
            Size size = (Size)cache.sizeByKey.get(key);
            if(size != null)
                totalHeight += size.height;
        }
        // vertical distribution of the rows
        float offsetY;
        float spacingY;
        // Rows are only spread out when they fit. With an inner height of 200, a total of 140 and
        // 2 rows, center gives an offset of 30 and flex-end an offset of 60. space-around passes
        // 60 / 3 through d_2.a and uses the result both as the first offset and as the gap.
        if(totalHeight < innerHeight)
        {
            if(TextUtils.equals(justifyVertical, "center"))
            {
                offsetY = (innerHeight - totalHeight) / 2.0F;
                spacingY = 0.0F;
            } else
            if(TextUtils.equals(justifyVertical, "flex-end"))
            {
                offsetY = innerHeight - totalHeight;
                spacingY = 0.0F;
            } else
            if(TextUtils.equals(justifyVertical, "space-around"))
            {
                spacingY = com.bumptech.glide.d_2.a((innerHeight - totalHeight) / (rows.size() + 1));
                offsetY = spacingY;
            } else
            {
                // space-between needs at least two rows, since it divides by rows - 1; a single
                // row, or any other value, stays at the top with no gaps.
                if(TextUtils.equals(justifyVertical, "space-between") && rows.size() > 1)
                    spacingY = com.bumptech.glide.d_2.a((innerHeight - totalHeight) / (rows.size() - 1));
                else
                    spacingY = 0.0F;
                offsetY = 0.0F;
            }
        } else
        {
            // When the rows are as tall as the area or taller, they start at the top with no
            // spacing.
            spacingY = 0.0F;
            offsetY = 0.0F;
        }
        point.y += offsetY;
        int rowIndex = 0;
        while(rowIndex < rows.size())
        {
            List row = (List)rows.get(rowIndex);
            rowIndex++;
            // `rowIndex` is already incremented here, so rows are stored at 1-based positions.
            // Starting from an empty list, the first row adds 1 - 0 + 1 = 2 lists and uses index
            // 1, leaving index 0 empty. The second row then adds one more list.
            if(rowIndex >= layout.children.size())
            {
                int missing = rowIndex - layout.children.size() + 1;
                for(int i = 0; i < missing; i++)
                    layout.children.add(new ArrayList());
            }
            float fixedWidth = 0.0F;
            for(DynamicLayoutUnit child : (List<DynamicLayoutUnit>)row)
            {
                BrickStyle childStyle = child.rootBrick.style;
                String widthMode = childStyle.widthMode;
                int positionType = childStyle.positionType;
                if(!TextUtils.equals(widthMode, "flex") && positionType != 1 && positionType != 2)
                {
                    Size size = ((MeasureCache)third).sizeOf(child);
                    if(size != null)
                        fixedWidth += size.width;
                }
            }
            Math.max(innerWidth - fixedWidth, 0.0F);
            // Only in-flow children count toward the row width; positionType 1 and 2 are taken out
            // of the flow.
            float rowWidth = 0.0F;
            for(DynamicLayoutUnit child : (List<DynamicLayoutUnit>)row)
            {
                int positionType = child.rootBrick.style.positionType;
                if(positionType != 1 && positionType != 2)
                {
                    Size size = ((MeasureCache)third).sizeOf(child);
                    if(size != null)
                        rowWidth += size.width;
                }
            }
            // horizontal distribution inside the row
            float offsetX;
            float spacingX;
            // The same distribution rules as for the rows, applied per row along x. space-between
            // divides by the child count minus 1.0F, so it too needs at least two children.
            if(rowWidth < innerWidth)
            {
                if(TextUtils.equals(justifyHorizontal, "center"))
                {
                    offsetX = (innerWidth - rowWidth) / 2.0F;
                    spacingX = 0.0F;
                } else
                if(TextUtils.equals(justifyHorizontal, "flex-end"))
                {
                    offsetX = innerWidth - rowWidth;
                    spacingX = 0.0F;
                } else
                if(TextUtils.equals(justifyHorizontal, "space-around"))
                {
                    offsetX = com.bumptech.glide.d_2.a((innerWidth - rowWidth) / (row.size() + 1));
                    spacingX = offsetX;
                } else
                if(TextUtils.equals(justifyHorizontal, "space-between") && row.size() > 1)
                {
                    spacingX = com.bumptech.glide.d_2.a((innerWidth - rowWidth) / (row.size() - 1.0F));
                    offsetX = 0.0F;
                } else
                {
                    offsetX = 0.0F;
                    spacingX = 0.0F;
                }
            } else
            {
                offsetX = 0.0F;
                spacingX = 0.0F;
            }
            // The offset moves the cursor once for the row; the cursor is reset to the start x
            // after the row ends.
            point.x += offsetX;
            float rowHeight = 0.0F;
            // The row height is that of the tallest in-flow child. Out-of-flow children count as
            // 0, so they never make a row taller.
            for(DynamicLayoutUnit child : (List<DynamicLayoutUnit>)row)
            {
                float childHeight = ((MeasureCache)third).sizeOf(child) != null ? ((MeasureCache)third).sizeOf(child).height : 0.0F;
                int positionType = child.rootBrick.style.positionType;
                if(positionType == 1 || positionType == 2)
                    childHeight = 0.0F;
                rowHeight = Math.max(rowHeight, childHeight);
            }
            for(DynamicLayoutUnit child : (List<DynamicLayoutUnit>)row)
            {
                Size size = ((MeasureCache)third).sizeOf(child);
                BrickStyle childStyle = child.rootBrick.style;
                float marginTop = childStyle.marginTop;
                float marginRight = childStyle.marginRight;
                float marginBottom = childStyle.marginBottom;
                float marginLeft = childStyle.marginLeft;
                float childWidth;
                // A child with no cached size gets a zero-size box with negative margins
                // subtracted, but is still placed and recursed into.
                if(size == null)
                    childWidth = 0.0F;
                else
                    childWidth = size.width;
                float childHeight;
                if(size == null)
                    childHeight = 0.0F;
                else
                    childHeight = size.height;
                // Inside the root unit, this picks up the current 1-based row number and passes it
                // down the recursion.
                if(TextUtils.equals(unit.id, "root"))
                    rootRowIndex = rowIndex;
                Point2 origin;
                if(childStyle.positionType == 1)
                {
                    // positioned against the parent box
                    float contentWidth = childWidth - marginRight - marginLeft;
                    float contentHeight = childHeight - marginTop - marginBottom;
                    float x = layout.x;
                    float y = layout.y;
                    float left = childStyle.left;
                    float top = childStyle.top;
                    float right = childStyle.right;
                    float bottom = childStyle.bottom;
                    boolean hasLeft = childStyle.hasLeft;
                    boolean hasRight = childStyle.hasRight;
                    boolean hasTop = childStyle.hasTop;
                    boolean hasBottom = childStyle.hasBottom;
                    String alignMode = childStyle.alignMode;
                    float parentWidth = layout.width;
                    float parentHeight = layout.height;
                    if(TextUtils.equals(alignMode, "0"))
                    {
                        x = hasLeft ? left + layout.x : hasRight ? layout.x + parentWidth - right - contentWidth : x;
                        if(hasTop)
                            y = layout.y + top;
                        else
                        if(hasBottom)
                            y = layout.y + parentHeight - bottom - contentHeight;
                    } else
                    if(TextUtils.equals(alignMode, "1"))
                    {
                        x = (parentWidth - contentWidth) / 2.0F + layout.x;
                        if(hasTop)
                            y = layout.y + top;
                        else
                        if(hasBottom)
                            y = layout.y + parentHeight - bottom - contentHeight;
                    } else
                    if(TextUtils.equals(alignMode, "2"))
                    {
                        y = layout.y + (parentHeight - contentHeight) / 2.0F;
                        if(hasLeft)
                            x = left + layout.x;
                        else
                        if(hasRight)
                            x = layout.x + parentWidth - right - contentWidth;
                    } else
                    if(TextUtils.equals(alignMode, "3"))
                    {
                        x = layout.x + (parentWidth - contentWidth) / 2.0F;
                        y = (parentHeight - contentHeight) / 2.0F + layout.y;
                    }
                    origin = new Point2(x, y);
                } else
                {
                    origin = point;
                }
                // Unlike positionType 1, the origin is absolute, not offset by layout.x or
                // layout.y. A viewport dimension of 0 falls back to the root size. With viewport
                // width 0, root width 360, right 10 and content 100, left becomes 360 - 10 - 100 =
                // 250. A missing left and right gives 0.
                if(childStyle.positionType == 2)
                {
                    // positioned against the viewport, falling back to the root size
                    Size rootSize = ((MeasureCache)third).sizeOf((DynamicLayoutUnit)first);
                    float contentWidth = childWidth - marginRight - marginLeft;
                    float contentHeight = childHeight - marginTop - marginBottom;
                    float left = childStyle.left;
                    float top = childStyle.top;
                    float right = childStyle.right;
                    float bottom = childStyle.bottom;
                    boolean hasLeft = childStyle.hasLeft;
                    boolean hasRight = childStyle.hasRight;
                    boolean hasTop = childStyle.hasTop;
                    boolean hasBottom = childStyle.hasBottom;
                    if(!hasLeft)
                    {
                        if(hasRight)
                        {
                            float viewportWidth = ((Viewport)fourth).width;
                            if(viewportWidth == 0.0F)
                                viewportWidth = rootSize.width;
                            left = viewportWidth - right - contentWidth;
                        } else
                        {
                            left = 0.0F;
                        }
                    }
                    if(!hasTop)
                    {
                        if(hasBottom)
                        {
                            float viewportHeight = ((Viewport)fourth).height;
                            if(viewportHeight == 0.0F)
                                viewportHeight = rootSize.height;
                            top = viewportHeight - bottom - contentHeight;
                        } else
                        {
                            top = 0.0F;
                        }
                    }
                    origin = new Point2(left, top);
                }
                // Cross-axis alignment comes from the parent's style and applies only to a child
                // shorter than its row. With a row height of 50 and a child of 30, center moves
                // the child down by 10 and flex-end by 20, while flex-start moves it 0.
                String alignItems = brickstyle.alignItems;
                float alignOffset;
                if(rowHeight > childHeight && !TextUtils.equals(alignItems, "flex-start"))
                {
                    switch(alignItems)
                    {
                    case "center":
                        alignOffset = (rowHeight - childHeight) / 2.0F;
                        break;

                    case "flex-end":
                        alignOffset = rowHeight - childHeight;
                        break;

                    default:
                        alignOffset = 0.0F;
                        break;
                    }
                } else
                {
                    alignOffset = 0.0F;
                }
                // Measured sizes include the margins, so the box is inset by them. A width of 120
                // with margins of 10 on each side gives a box 100 wide starting 10 past the
                // origin.
                LayoutNode node = new LayoutNode();
                node.x = origin.x + marginLeft;
                node.y = origin.y + marginTop + alignOffset;
                node.width = childWidth - marginRight - marginLeft;
                node.height = childHeight - marginTop - marginBottom;
                // Ids form a dotted path from the root, which keeps nodes in different branches
                // distinct.
                node.id = layout.id + "." + child.id;
                node.unit = child;
                node.row = row;
                child.x = node.x;
                child.y = node.y;
                child.width = node.width;
                child.height = node.height;
                // The child's own rows are laid out inside its new box before the node is added to
                // this row.
                layoutFlexItems(node, rootRowIndex);
                ((List)layout.children.get(rowIndex)).add(node);
                int positionType = childStyle.positionType;
                // Only in-flow children move the cursor, by their full measured width plus the
                // gap.
                if(positionType != 1 && positionType != 2)
                    point.x = childWidth + spacingX + point.x;
            }
            // The next row starts again at the left edge, moved down by the tallest child plus the
            // row gap.
            point.x = startX;
            point.y = rowHeight + spacingY + point.y;
        }
        return layout;
    }

    /**
     * Does nothing without a video manager in `fourth`. The total time reported is the played time
     * plus the current position.
     */
    public final void reportPlayback(int reason)
    {
        if(fourth != null)
        {
            PlaybackStats stats = new PlaybackStats();
            stats.beginTime = fourth == null ? 0L : ((VideoManager)fourth).beginTime;
            long l;
            if(fourth == null)
                l = 0L;
            else
                l = ((VideoManager)fourth).getPlayedTime() + ((VideoManager)fourth).getCurrentPosition();
            stats.totalTime = l;
            stats.currentPosition = fourth == null ? 0L : ((VideoManager)fourth).getCurrentPosition();
            stats.reason = reason;
            stats.playState = ((VideoManager)fourth).getPlayState();
            VideoEventReporter.report(((VideoManager)fourth).material, stats, null);
        }
    }

    /**
     * Logs depth-first, parent before children, in row order. Null or empty row lists, such as the
     * unused index 0 left by the layout pass, are skipped.
     */
    public final void logLayoutTree(LayoutNode layout)
    {
        if(layout == null)
            return;
        Logger.info("DynamicCanvas", new StringBuilder("native parser: type = ").append(layout.unit.rootBrick.type).append("; width = ").append(layout.width).append("; height = ").append(layout.height).append("; x = ").append(layout.x).append("; y = ").append(layout.y).toString());
        if(layout.children != null && layout.children.size() > 0)
        {
            Iterator iterator = layout.children.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                List list = (List)iterator.next();
                if(list == null || list.size() <= 0)
                    continue;
                LayoutNode child;
                for(Iterator iterator1 = list.iterator(); iterator1.hasNext(); logLayoutTree(child))
                    child = (LayoutNode)iterator1.next();

            } while(true);
        }
    }

    /**
     * Advances the chain: finds the caller's position and starts the next interceptor. With [A, B,
     * C], renderNext(B) starts C, while renderNext(C) or an interceptor not in the list starts
     * nothing. indexOf uses equals and returns the first match, so a duplicate entry resumes from
     * its first occurrence.
     */
    public final void renderNext(RenderInterceptor interceptor)
    {
        int i = ((List)first).indexOf(interceptor);
        if(i < 0)
            return;
        if(++i < ((List)first).size())
            ((RenderInterceptor)((List)first).get(i)).intercept(this);
    }

    public final boolean playVideo()
    {
        // The model is built from the video cache directory and the AdInfo in `third`.
        com.bykv.vk.openvk.component.video.api.c.c_2 object = AdInfo.buildVideoModel(CacheDirFactory.getICacheDir(0).getVideoCacheDir(), (AdInfo)third);
        String requestId = ((AdInfo)third).requestId;
        // The container's size is read at call time, so a container that has not been laid out yet
        // gives 0 for both.
        object.f = ((FrameLayout)second).getWidth();
        object.g = ((FrameLayout)second).getHeight();
        String extraInfo = ((AdInfo)third).extraInfo;
        object.h = 0L;
        object.i = true;
        return ((VideoManager)fourth).play(object);
    }

    /**
     * The task gets a reference back to this queue. It is started at once only when nothing is
     * running (`fourth` null); otherwise it waits in the deque. Tasks run in insertion order on
     * the single-thread executor.
     */
    public final void enqueue(SerialTask task)
    {
        task.executor = this;
        ((ArrayDeque)third).add(task);
        if(fourth == null)
            performAction();
    }

    public final boolean isPlayable()
    {
        // True only when a video manager and its controller both exist and the controller reports
        // playing.
        return fourth != null && ((VideoManager)fourth).videoController != null && ((VideoManager)fourth).videoController.isPlaying();
    }

    public final boolean hasNext(RenderInterceptor interceptor)
    {
        // True only when the interceptor is in the list and is not last. With [A, B], A gives
        // true, B gives false, and an unknown interceptor gives false because its index is -1.
        int i = ((List)first).indexOf(interceptor);
        return i < ((List)first).size() - 1 && i >= 0;
    }

    public final boolean isReady()
    {
        switch (kind) {
        default:
            // Kind 11 reads the flag set by setState; every other kind asks the video controller,
            // and a missing manager or controller gives false.
            return fourth != null && ((VideoManager)fourth).videoController != null && ((VideoManager)fourth).videoController.isReady();

        case 11:
            return ((AtomicBoolean)fourth).get();
        }
    }

    public final void checkBackgroundThread()
    {
        // Passes only on a thread whose ThreadLocal value was set to TRUE. On any other thread
        // get() returns null and the check throws.
        if(!Boolean.TRUE.equals(((ThreadLocal)fourth).get()))
            throw new IllegalStateException("Not running on background worker thread as intended.");
        else
            return;
    }

    public final void pauseVideo()
    {
        // Any Throwable from the player is logged and swallowed, so pausing never propagates an
        // error to the caller.
        try
        {
            if(isPlayable())
                ((VideoManager)fourth).pause();
            return;
        }
        catch(Throwable throwable)
        {
            Logger.error("TTAppOpenVideoManager", "open_ad", new StringBuilder("AppOpenVideoManager onPause throw Exception :").append(throwable.getMessage()).toString());
            return;
        }
    }

    public final void saveKeyValue(String s)
    {
        ((RoomDatabase)first).assertNotSuspendingTransaction();
        // Shared statements are acquired and must be released. The finally block returns the
        // statement even when execute throws. A null argument binds SQL NULL to the first
        // parameter, whose index is 1-based.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement)third).acquire();
        if(s == null)
            statement.bindNull(1);
        else
            statement.bindString(1, s);
        ((RoomDatabase)first).beginTransaction();
        try
        {
            statement.execute();
            ((RoomDatabase)first).setTransactionSuccessful();
            return;
        }
        finally
        {
            ((RoomDatabase)first).endTransaction();
            ((SharedSQLiteStatement)third).release(statement);
        }
    }

    public final void clearTable()
    {
        ((RoomDatabase)first).assertNotSuspendingTransaction();
        // Same acquire, execute and release pattern as saveKeyValue, using the second shared
        // statement in `fourth` with no bound arguments.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement)fourth).acquire();
        ((RoomDatabase)first).beginTransaction();
        try
        {
            statement.execute();
            ((RoomDatabase)first).setTransactionSuccessful();
            return;
        }
        finally
        {
            ((RoomDatabase)first).endTransaction();
            ((SharedSQLiteStatement)fourth).release(statement);
        }
    }

    /**
     * Depth-first topological sort. `second` maps each node to its dependencies, `arraylist`
     * collects finished nodes with dependencies first, and `hashset` holds the nodes on the
     * current path. With A → [B] and B → [C], the order is C, B, A. A → B → A throws because A is
     * still on the path when it is reached again.
     */
    public final void visit(Object obj, ArrayList arraylist, HashSet hashset)
    {
        if(arraylist.contains(obj))
            return;
        if(hashset.contains(obj))
            throw new RuntimeException("This graph contains cyclic dependencies");
        hashset.add(obj);
        int i = 0;
        ArrayList arraylist1 = (ArrayList)((SimpleArrayMap)second).getOrDefault(obj, null);
        if(arraylist1 != null)
        {
            for(int j = arraylist1.size(); i < j; i++)
            {
                Object obj1 = arraylist1.get(i);
                visit(obj1, arraylist, hashset);
            }

        }
        hashset.remove(obj);
        arraylist.add(obj);
    }

    public final void initView()
    {
        switch(kind) {
        case 15:
            // Kind 15 creates the slide-up view. It spans the parent's width, is 200 converted
            // units tall and sits 100 converted units above the bottom.
            first = new SlideUpView((Context)second, ((TemplateInfo)fourth).values.slideType);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, (int)j_2.a((Context)second, 200F));
            params.gravity = 81;
            params.bottomMargin = (int)j_2.a((Context)second, 100F);

            ((SlideUpView)first).setLayoutParams(params);
            // A failure while setting the guide text is swallowed, so the view is still created
            // and laid out.
            try{
                ((SlideUpView)first).setGuideText(((TemplateInfo)fourth).values.guideText);
            }
            catch (Throwable throwable){
            }

            break;


        default:
            // Every other kind releases the video manager, if there is one.
            if (fourth != null)
            {
                ((VideoManager)fourth).release();
            }
        }
    }

    public final ActionMode getActionMode(androidx.appcompat.view.ActionMode actionmode)
    {
        // Linear search by identity, so the same support mode always maps to the same framework
        // wrapper. A miss creates a wrapper and caches it.
        int i = ((ArrayList)third).size();
        for(int j = 0; j < i; j++)
        {
            ActionModeWrapper actionmodewrapper1 = (ActionModeWrapper)((ArrayList)third).get(j);
            if(actionmodewrapper1 != null && actionmodewrapper1.wrapped == actionmode)
                return actionmodewrapper1;
        }

        ActionModeWrapper actionmodewrapper = new ActionModeWrapper((Context)second, actionmode);
        ((ArrayList)third).add(actionmodewrapper);
        return actionmodewrapper;
    }

    public final Menu getWrappedMenu(Menu menu)
    {
        // Wrappers are cached per menu, so repeated prepare calls reuse the first wrapper created
        // for that menu.
        Object obj = (Menu)((SimpleArrayMap)fourth).getOrDefault(menu, null);
        if(obj == null)
        {
            obj = new MenuWrapperICS((Context)second, (SupportMenu)menu);
            ((SimpleArrayMap)fourth).put(menu, obj);
        }
        return ((Menu) (obj));
    }

    /**
     * Generic constructor: the four slots are stored as given, with no checks, and their meaning
     * depends on `i`.
     */
    public DynamicLayoutHelper(Object obj, Object obj1, Object obj2, Object obj3, int i)
    {
        kind = i;
        first = obj;
        second = obj1;
        third = obj2;
        fourth = obj3;
    }

    public DynamicLayoutHelper(int i)
    {
        kind = i;
        switch(kind) {
        default:
            // Default kinds get three object pools of 256 entries each and a 32-entry variable
            // array.
            first = new Pools.SimplePool(256);
            second = new Pools.SimplePool(256);
            third = new Pools.SimplePool(256);
            fourth = new SolverVariable[32];
            return;

        case 5:
            first = new ArrayMap();
            second = new SparseArray();
            third = new LongSparseArray();
            fourth = new ArrayMap();
            return;

        case 3:
            first = new Pools.SimplePool(10);
            second = new SimpleArrayMap();
            third = new ArrayList();
            fourth = new HashSet();
            return;

        case 7:
            // Kind 7: the executor has exactly one thread and takes its work from the queue in
            // `first`. `fourth` starts null, meaning idle.
            third = new ArrayDeque();
            fourth = null;
            first = new LinkedBlockingQueue();
            second = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue)first);
            return;

        case 13:
            third = new MeasureCache();
            return;

        case 24:
            // Kind 24 is a spec builder: `second` collects the list items for build, and `fourth`
            // starts as an empty string.
            first = null;
            second = new ArrayList();
            third = null;
            fourth = "";
            return;

        case 25:
            first = new Object();
            // Kind 25: the handler runs on the main looper and hands its messages to a callback
            // bound to this object.
            second = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
            return;
        }
    }

    /**
     * Kind 11: the interceptor list and the event listener. The readiness flag starts false until
     * setState is called.
     */
    public DynamicLayoutHelper(List list, RenderEventListener listener)
    {
        kind = 11;
        fourth  = new AtomicBoolean(false);
        first = list;
        third = listener;
    }

    public DynamicLayoutHelper(Context context, DynamicBaseWidget dynamicbasewidget, TemplateInfo templateInfo, int i)
    {
        kind = i;
        // Every kind except 15 builds a 120-by-120 slide-right guide directly. Kind 15 stores its
        // slots first, because initView reads the context and the template from `second` and
        // `fourth`.
        if(kind != 15)
        {
            second = context;
            this.third = dynamicbasewidget;
            fourth = templateInfo;
            first = new SlideRightView((Context)second);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)j_2.a((Context)second, 120F), (int)j_2.a((Context)second, 120F));
            params.gravity = 17;
            ((SlideRightView)first).setLayoutParams(params);
            ((SlideRightView)first).setClipChildren(false);
            ((SlideRightView)first).setGuideText(((TemplateInfo)fourth).values.guideText);

        } else
        {
            second = context;
            third = dynamicbasewidget;
            fourth = templateInfo;
            initView();
        }
    }

    public DynamicLayoutHelper(Context context)
    {
        // Keeps the application context, not the context passed in.
        kind = 16;
        first = context.getApplicationContext();
    }

    public DynamicLayoutHelper(Throwable throwable, StackTraceTrimmer trimmer)
    {
        kind = 28;
        // Captures the message, the class name and the trimmed stack. The cause is converted
        // recursively the same way, giving a nested chain in `fourth` that ends in null.
        first = throwable.getLocalizedMessage();
        second = throwable.getClass().getName();
        third = trimmer.trim(throwable.getStackTrace());
        Throwable throwable1 = throwable.getCause();
        fourth = throwable1 != null ? ((Object) (new DynamicLayoutHelper(throwable1, trimmer))) : null;
    }

    public DynamicLayoutHelper(RoomDatabase database)
    {
        kind = 6;
        // Kind 6: the insert adapter and both shared statements are bound to the same database and
        // to this object.
        first = database;
        second = new RecordInsertAdapter(this, database, 4);
        third = new RecordStatement(this, database, 0);
        fourth = new RecordStatement(this, database, 1);
    }

    public DynamicLayoutHelper(Context context, TaskExecutor taskScheduler)
    {
        // Kind 0: the four constraint trackers share the application context and the task
        // executor.
        kind = 0;
        Context context1 = context.getApplicationContext();
        first = new BatteryChargingTracker(context1, taskScheduler);
        second = new BatteryNotLowTracker(context1, taskScheduler);
        third = NetworkStateTrackerKt.NetworkStateTracker(context1, taskScheduler);
        fourth = new StorageNotLowTracker(context1, taskScheduler);
    }

    public DynamicLayoutHelper(Typeface typeface, MetadataList metadataList)
    {
        kind = 4;
        fourth = typeface;
        first = metadataList;
        third = new x(1024);
        // Two chars are reserved per metadata entry. Character.toChars writes the value from d()
        // as one or two UTF-16 chars at position k * 2, so entry k always starts at a fixed
        // offset. An entry with a length of 0 or less fails checkArgument with
        // IllegalArgumentException.
        second = new char[((MetadataList)first).listLength() * 2];
        int j = ((MetadataList)( first)).listLength();
        for(int k = 0; k < j; k++)
        {
            r_2 rasterizer = new r_2(this, k);
            Character.toChars(rasterizer.d(), (char[])second, k * 2);
            Preconditions.checkArgument(rasterizer.b() > 0, "invalid metadata codepoint length");
            ((x)third).a(rasterizer, 0, rasterizer.b() - 1);
        }

    }

    public DynamicLayoutHelper(Context context, ActionMode.Callback callback)
    {
        // Kind 1: `third` caches the mode wrappers and `fourth` the menu wrappers used by the
        // callback methods.
        kind = 1;
        second = context;
        first = callback;
        third = new ArrayList();
        fourth = new SimpleArrayMap();
    }

    public DynamicLayoutHelper(Executor executor, int i)
    {
        kind = i;
        // Kinds other than 27 become a builder with empty lists and default settings and return
        // without using the executor.
        if(kind != 27)
        {
            second = new ArrayList();
            third = new ArrayList();
            fourth = InterceptorDefaults.DEFAULT;
            first = executor;
            return;
        } else
        {
            // Kind 27: the tail starts as an already completed task, so the first chainTask call
            // can run at once. The executor is then given a TaskRunner bound to this object.
            second = Tasks.forResult(null);
            third = new Object();
            fourth = new ThreadLocal<>();
            first = executor;
        }
        executor.execute(new TaskRunner(this, 4));
    }

    /**
     * Sets the kind 11 readiness flag to true; isReady reports it from then on.
     */
    public final void setState(boolean flag)
    {
        ((AtomicBoolean)fourth).getAndSet(true);
    }

    /**
     * Appends to the list in `third` and returns this, so calls can be chained.
     */
    public final DynamicLayoutHelper addInterceptor(Interceptor interceptor)
    {
        ((List)third).add(interceptor);
        return this;
    }

    /**
     * The list is passed as an unmodifiable view, not a copy.
     */
    public final Spec build()
    {
        return new Spec((SpecSource)first, Collections.unmodifiableList((List)second), (SpecOptions)third, (String)fourth);
    }

}
