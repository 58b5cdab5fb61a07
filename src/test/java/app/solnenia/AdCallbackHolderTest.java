/*
 * Tests one holder class in its many roles, each built around a different wrapped object: a header
 * reader, a view-tree walker, a menu hover timer, a swipe-dismiss action, a task forwarder, a
 * stream-to-file encoder, a dislike handler and an image result callback. Each test builds the
 * wrapped object, calls the holder's method for that role and checks the state left behind. Timing
 * is checked on Robolectric's paused main looper, and files go in a temporary folder.
 */
package app.solnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import s5.ImageResult;
import imageview.ImageHolder;
import menu.CascadingMenu;
import menu.MenuEntry;
import settings.SdkSettings;
import tasks.TaskHolder;
import treewalk.TreeWalker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCallbackHolderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void headerBytesAreReadBigEndianAndTheEndIsReported() throws Exception {
        // Starting little-endian shows the constructor switching the order: the bytes 0x12 0x34
        // then read as 0x1234, not 0x3412.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0x12, 0x34, (byte) 0xFE, 1, 2}).order(ByteOrder.LITTLE_ENDIAN);
        AdCallbackHolder reader = new AdCallbackHolder(buffer);
        assertEquals(ByteOrder.BIG_ENDIAN, buffer.order());
        assertEquals(0x1234, reader.readUnsignedShort());
        // 0xFE is read unsigned, giving 254 rather than -2.
        assertEquals(254, reader.readByte());
        // Only two bytes remain, so a skip of 25 reports 2.
        assertEquals(2, reader.skip(25));
        // Once at the end, reading throws EOFException instead of returning a marker value.
        assertThrows(EOFException.class, reader::readByte);
    }

    @Test
    public void childViewsAreWalkedByTheirZWhenAskedAndInOrderOtherwise() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < 3; i++) {
            View child = new View(context);
            child.layout(0, 0, 10 * (i + 1), 5);
            // Widths 10, 20 and 30 get z values 2, 0 and 1, so ascending z lists them as 20, 30,
            // 10, while child order gives 10, 20, 30.
            child.setZ(new float[] {2f, 0f, 1f}[i]);
            parent.addView(child);
        }
        AdCallbackHolder holder = new AdCallbackHolder(5);

        JSONObject byZ = new JSONObject();
        // true as the fourth argument sorts the children by z; the second walk passes false and
        // keeps child order.
        holder.traverseChildren(parent, byZ, new TreeWalker(), true, false);
        JSONObject inOrder = new JSONObject();
        holder.traverseChildren(parent, inOrder, new TreeWalker(), false, false);

        assertEquals(List.of(20, 30, 10), widths(byZ.getJSONArray("childViews")));
        assertEquals(List.of(10, 20, 30), widths(inOrder.getJSONArray("childViews")));
        // A null view still gives a rect object, with width 0.
        assertEquals(0, holder.getViewRect(null).getInt("width"));
    }

    private static List<Integer> widths(JSONArray nodes) throws Exception {
        List<Integer> widths = new ArrayList<>();
        for (int i = 0; i < nodes.length(); i++) {
            widths.add(nodes.getJSONObject(i).getInt("width"));
        }
        return widths;
    }

    @Test
    public void hoverOpensTheItemAfter200msUnlessThePointerLeavesFirst() {
        MenuBuilder shown = new MenuBuilder(context);
        List<MenuEntry> menus = new ArrayList<>();
        menus.add(new MenuEntry(shown));
        Handler handler = new Handler(Looper.getMainLooper());
        AdCallbackHolder hover = new AdCallbackHolder(new CascadingMenu(handler, menus), 2);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Only the menu's own handler is checked: other work of the process may post to the main
        // looper meanwhile.
        looper.idle();

        hover.onItemHoverEnter(shown, shown.add("item"));
        // The open is scheduled 200 ms ahead of now on the paused clock.
        assertEquals(200, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        hover.onItemHoverExit(shown, shown.getItem(0));
        // Leaving before the delay removes the pending open from the menu's handler.
        assertFalse(handler.hasMessagesOrCallbacks());

        // Hovering in a menu that is not in the holder's list schedules nothing.
        hover.onItemHoverEnter(new MenuBuilder(context), shown.getItem(0));
        assertFalse(handler.hasMessagesOrCallbacks());
    }

    @Test
    public void swipeDismissMovesTheViewAFullWidthTowardsItsDirection() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        View view = new View(context);
        view.layout(0, 0, 300, 40);

        // The second argument is null; end-to-start moves the view towards the start by its own
        // 300 px width and fades it out fully.
        assertTrue(new AdCallbackHolder(behavior, 6).perform(view, null));
        // In a left-to-right layout the start is the left, so left goes from 0 to -300.
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void finishedTaskIsCopiedIntoTheHolderSource() throws Exception {
        TaskCompletionSource done = new TaskCompletionSource();
        // A successful task's result is set on the holder's source.
        new AdCallbackHolder(new TaskHolder(done), 7).then(Tasks.forResult("settings"));
        assertEquals("settings", done.getTask().getResult());

        TaskCompletionSource failed = new TaskCompletionSource();
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new IllegalStateException("offline"));
        // A failed task's exception is passed on, keeping its message.
        new AdCallbackHolder(new TaskHolder(failed), 7).then(source.getTask());
        assertEquals("offline", failed.getTask().getException().getMessage());
    }

    @Test
    public void streamIsWrittenToTheFileWithAPooledBuffer() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        AdCallbackHolder encoder = new AdCallbackHolder(pool, 8);
        File file = folder.newFile("template.json");

        // Returns true once the whole stream is copied into the file, which then holds exactly
        // those bytes.
        assertTrue(encoder.encode(new ByteArrayInputStream("{\"v\":1}".getBytes()), file, new Options()));
        assertEquals("{\"v\":1}", new String(Files.readAllBytes(file.toPath())));
        // A file inside a directory that does not exist cannot be opened, so encode returns false
        // instead of throwing.
        assertFalse(encoder.encode(new ByteArrayInputStream(new byte[1]), new File(folder.getRoot(), "no/such/dir"), new Options()));
    }

    @Test
    public void onlyTheFirstFinalDislikeReasonShowsTheTip() {
        TTLandingPageActivity page = new TTLandingPageActivity();
        page.A = new TTAdDislikeToast(context);
        SdkSettings.dislikeTip = "Thanks";
        AdCallbackHolder dislike = new AdCallbackHolder(page, 12);
        FilterWord withOptions = new FilterWord();
        // A reason with sub-options is not a final choice.
        withOptions.options = List.of(new FilterWord());

        dislike.onFilterWordSelected(withOptions);
        // C.get() is still false after the non-final reason.
        assertFalse(page.C.get());
        // A reason without options is final: C.get() turns true and the toast shows the tip text.
        dislike.onFilterWordSelected(new FilterWord());
        assertTrue(page.C.get());
        assertEquals("Thanks", page.A.getText().toString());
        page.A.setText("");
        // The toast text was cleared, and a second final reason leaves it empty, so the tip is
        // shown only once.
        dislike.onFilterWordSelected(new FilterWord());
        assertEquals("", page.A.getText().toString());
    }

    @Test
    public void loadedImageIsShownAndAMissingOneHidesTheView() {
        ImageHolder holder = new ImageHolder(new ImageView(context));
        AdCallbackHolder callback = new AdCallbackHolder(holder, 13);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A result holding a bitmap makes the image view visible.
        callback.showBitmap(new ImageResult(bitmap));
        assertEquals(View.VISIBLE, holder.imageView.getVisibility());
        // A result with a null bitmap hides the view with GONE, so it takes no layout space.
        callback.showBitmap(new ImageResult(null));
        assertEquals(View.GONE, holder.imageView.getVisibility());
    }
}
