/*
 * Robolectric tests open chapters from a program's detail screen. A video chapter streams from the
 * server, and once a finished download of it is recorded in the database the player plays the
 * local file instead. A document chapter is fetched into the app's files directory and shown in a
 * PDF view, and an error the server returns for a document is shown in a dialog. Every test starts
 * with a newly signed-in user, and the static helpers build screens, read started intents, fetch
 * chapters over the API, record downloads and search the view tree.
 */
package com.jalviro.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.TestSupport;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Program;
import com.jalviro.android.services.DbService;
import com.jalviro.android.ui.component.VideoView;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileActivity;
import com.jalviro.android.ui.mobile.modules.pdf.DocumentActivity;
import com.jalviro.android.ui.mobile.modules.player.PlayerActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class PlayerDocumentTest {

    @Before
    public void signIn() {
        TestSupport.signInNewUser();
    }

    @Test
    public void videoChapterStreamsThenPlaysDownloadAndBackCloses() throws Exception {
        // The intent carries the tapped chapter as program_data and is reused for both player
        // launches below.
        Intent intent = playFromDetail(101, "Sun Salutation", PlayerActivity.class);
        PlayerActivity streaming = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The expected stream is the API base URL with its api/v1/ segment replaced by
        // files/sample.mp4.
        String stream = TestSupport.server().baseUrl().replace("api/v1/", "files/sample.mp4");
        TestSupport.waitFor("stream", () -> stream.equals(videoUri(streaming)));

        File local = file("chapter_1011.mp4", 10);
        insertFinished((Chapter) intent.getSerializableExtra("program_data"), 101, local);
        PlayerActivity offline = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        TestSupport.waitFor("local file", () -> ("file://" + local.getPath()).equals(videoUri(offline)));
        // The first ImageView found depth first is the one clicked, and the click must finish the
        // player.
        find(offline.getWindow().getDecorView(), v -> v instanceof ImageView).performClick();
        TestSupport.waitFor("player closed", offline::isFinishing);
    }

    @Test
    public void documentChapterIsFetchedIntoFilesAndShown() throws Exception {
        Intent intent = playFromDetail(101, "Yoga Pose Guide", DocumentActivity.class);
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        View pdf = find(document.getWindow().getDecorView(), v -> v instanceof PDFView);
        // The PDF view shows the fetched file's name once it has loaded it, so waiting for that
        // text marks the document as shown.
        TestSupport.waitFor("pdf shown", () -> TestSupport.texts(pdf).contains("test_chapter_1012.pdf"));
        File fetched = new File(PJApp.AppContext.getFilesDir(), "test_chapter_1012.pdf");
        // The fetched file must have exactly this byte count, so an empty or partial write fails
        // the test.
        assertEquals(669, fetched.length());
    }

    @Test
    public void documentErrorFromServerIsShown() throws Exception {
        // The second chapter of program 202 is opened directly, skipping the detail screen, and
        // the server answers its document request with the error text that the dialog must show.
        Chapter paid = chapters(202)[1];
        Intent intent = new Intent(PJApp.AppContext, DocumentActivity.class).putExtra("program_data", paid);
        Robolectric.buildActivity(DocumentActivity.class, intent).setup();
        TestSupport.waitFor("error dialog", () -> dialogTexts().contains("Subscription required"));
    }

    // --- shared with DownloadsTest ---

    static final ObjectMapper MAPPER = new ObjectMapper();

    static DetailMobileActivity detail(long programId) throws IOException {
        // Only id and title are set; parsing the JSON with Jackson gives the same Program type the
        // app reads from the extra.
        Program program = MAPPER.readValue("{\"id\":" + programId + ",\"title\":\"Program\"}", Program.class);
        Intent intent = new Intent(PJApp.AppContext, DetailMobileActivity.class).putExtra("program_data", program);
        return Robolectric.buildActivity(DetailMobileActivity.class, intent).setup().get();
    }

    /** Taps the chapter's row on the program's detail screen and returns the intent it starts. */
    private static Intent playFromDetail(long programId, String chapterTitle, Class<?> expected) throws IOException {
        DetailMobileActivity detail = detail(programId);
        // waitForText lays the screen out so the chapter rows exist; the click then goes to the
        // row's parent, the view that carries the click handler.
        View row = waitForText(detail, chapterTitle);
        ((View) row.getParent()).performClick();
        Intent started = started(detail);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    static Intent started(Activity activity) {
        Intent[] started = new Intent[1];
        // The array keeps the intent that getNextStartedActivity removed from the queue, so it can
        // be returned after the wait.
        TestSupport.waitFor("started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    static Chapter[] chapters(long programId) throws IOException {
        // The chapters are read straight from the server's API with the last issued token and
        // parsed as an array, in the server's order.
        return MAPPER.readValue(TestSupport.call("GET", "programs/" + programId + "/chapters",
                TestSupport.lastToken), Chapter[].class);
    }

    static void insertFinished(Chapter chapter, long programId, File file) {
        // Program id, file path, complete flag and creation date are set before the insert;
        // blockingFirst waits until the record is stored, so a screen started afterwards can find
        // it.
        chapter.setProgramId(programId);
        chapter.setDownloadLink(file.getPath());
        chapter.setDownloadComplete(true);
        chapter.setTimeCreated(new Date());
        new DbService().insertChapter(chapter).blockingFirst();
    }

    static File file(String name, int size) throws IOException {
        File file = new File(PJApp.AppContext.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, replacing any file of the same name.
            out.write(new byte[size]);
        }
        return file;
    }

    static String videoUri(Activity player) {
        // The VideoView shadow reports the URI the player set, which is compared against the
        // stream or the file path.
        return shadowOf((VideoView) find(player.getWindow().getDecorView(), v -> v instanceof VideoView)).getVideoURIString();
    }

    /** Lays the screen out (RecyclerView rows need it) until a text view shows the text. */
    static TextView waitForText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        TestSupport.waitFor(text, () -> {
            // Measuring and laying out at 1080 by 1920 on every attempt lets RecyclerView create
            // rows for data that arrived since the last attempt.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // contentEquals compares against any CharSequence, so styled text still matches when
            // its characters are equal.
            found[0] = (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            return found[0] != null;
        });
        return found[0];
    }

    /** The first view, depth first, that matches. */
    static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        return null;
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog yet an empty list is returned, so a waitFor on the text keeps waiting
        // instead of throwing.
        return dialog == null ? Collections.emptyList() : TestSupport.texts(dialog.getWindow().getDecorView());
    }
}
