/*
 * Robolectric tests of program downloads. They cover starting, pausing and resuming from the
 * detail screen's fab button, the free-space and nothing-to-download messages, and playing and
 * deleting from the downloads screen. They also cover releasing download tracking when the detail
 * screen closes, files of unknown length, and clearing unfinished downloads at launch. Results are
 * checked through the rows DbService reads back and the files on disk; several helpers come from
 * PlayerDocumentTest. Each test signs in a new user first.
 */
package com.jalviro.android.ui;

import static com.jalviro.android.ui.PlayerDocumentTest.MAPPER;
import static com.jalviro.android.ui.PlayerDocumentTest.chapters;
import static com.jalviro.android.ui.PlayerDocumentTest.detail;
import static com.jalviro.android.ui.PlayerDocumentTest.dialogTexts;
import static com.jalviro.android.ui.PlayerDocumentTest.file;
import static com.jalviro.android.ui.PlayerDocumentTest.find;
import static com.jalviro.android.ui.PlayerDocumentTest.insertFinished;
import static com.jalviro.android.ui.PlayerDocumentTest.started;
import static com.jalviro.android.ui.PlayerDocumentTest.videoUri;
import static com.jalviro.android.ui.PlayerDocumentTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalviro.android.R;
import com.jalviro.android.TestSupport;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.databinding.ActivityDetailMobileBinding;
import com.jalviro.android.databinding.DownloadFragmentBinding;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Program;
import com.jalviro.android.services.DbService;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileActivity;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileViewModel;
import com.jalviro.android.ui.mobile.modules.download.DownloadViewModel;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;
import com.jalviro.android.ui.mobile.modules.player.PlayerActivity;
import com.jalviro.android.ui.mobile.modules.splash.SplashActivity;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mbanje.kurt.fabbutton.FabButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class DownloadsTest {

    @Before
    public void signIn() {
        TestSupport.signInNewUser();
    }

    @Test
    public void downloadProgramStoresAccessibleChaptersAndEndsComplete() throws Exception {
        // Without the registered space the first tap reports too little space, as
        // nothingToDownloadOrTooLittleSpaceIsReported shows.
        enoughSpace();
        FabButton button = downloadButton(101);
        button.performClick();
        // The button counts as done only at 100 percent with the complete icon.
        waitComplete(button);
        List<Chapter> rows = rows(101);
        assertEquals(2, rows.size()); // 1013 is paid
        for (Chapter row : rows) {
            assertTrue(row.isDownloaded());
            // Each stored file must have the full length expected for its type, so a partly
            // written file fails here.
            assertEquals(row.getType().equals("video") ? 10821 : 669, new File(row.getDownloadLink()).length());
        }
    }

    @Test
    public void pauseThenResumeStillFinishes() throws Exception {
        enoughSpace();
        // Database change notices are held, so the taps meet the program still downloading.
        List<Runnable> held = new ArrayList<>();
        // Room work queued on the disk IO executor is kept in held instead of run. Main-thread
        // posts still go through, and the main-thread check compares loopers. held is synchronized
        // because it is filled from worker threads and drained in finally.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                synchronized (held) {
                    held.add(runnable);
                }
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                ArchTaskExecutor.getMainThreadExecutor().execute(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        FabButton button = downloadButton(106);
        DetailMobileViewModel model = viewModel(button);
        try {
            button.performClick();
            // The dots icon marks a download in progress, and the pause icon a paused one; the
            // third tap resumes.
            TestSupport.waitFor("downloading", () -> model.imageId.get() == R.drawable.dots);
            button.performClick();
            TestSupport.waitFor("paused", () -> model.imageId.get() == R.drawable.pause);
            button.performClick();
            TestSupport.waitFor("resumed", () -> model.imageId.get() == R.drawable.dots);
        } finally {
            // Restores the default executor before replaying the held work on the real IO
            // executor. Because this sits in finally, the held work runs even when a wait above
            // fails.
            ArchTaskExecutor.getInstance().setDelegate(null);
            synchronized (held) {
                for (Runnable runnable : held) ArchTaskExecutor.getIOThreadExecutor().execute(runnable);
            }
        }
        // Released, the held notices report the finished transfers.
        waitComplete(button);
    }

    @Test
    public void nothingToDownloadOrTooLittleSpaceIsReported() throws Exception {
        // No space has been registered yet, so the first program meets the space check.
        downloadButton(101).performClick();
        TestSupport.waitFor("space message", () -> dialogTexts().contains(
                "Not enough free space: you need 500 MB to download."));
        enoughSpace();
        // Program 202 offers nothing the user can download, so the other message appears.
        downloadButton(202).performClick();
        TestSupport.waitFor("nothing message", () -> dialogTexts().contains("There is nothing to download."));
    }

    @Test
    public void downloadsScreenListsPlaysAndDeletes() throws Exception {
        Chapter[] chapters = chapters(101);
        File video = file("chapter_1011.mp4", 10);
        insertFinished(chapters[0], 101, video);
        File pdf = file("chapter_1012.pdf", 10);
        insertFinished(chapters[1], 101, pdf);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Option 3 opens the downloads screen.
        main.onOptionClicked(3, null);
        waitForText(main, "Yoga Pose Guide");
        // Waits until the loading dialog has closed, so the dialog checks below see the confirm
        // rather than the loading dialog.
        TestSupport.waitFor("progress hidden", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Kept to inspect this screen's list after it has been closed.
        DownloadViewModel screen = DataBindingUtil.<DownloadFragmentBinding>getBinding(
                main.getSupportFragmentManager().findFragmentById(R.id.container).getView()).getViewmodel();

        ((View) waitForText(main, "Sun Salutation").getParent()).performClick();
        Intent play = started(main);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        // A finished download plays from its local file, not from the server.
        TestSupport.waitFor("local file", () -> ("file://" + video.getPath()).equals(videoUri(player)));

        View row = (View) waitForText(main, "Yoga Pose Guide").getParent();
        ((ViewGroup) row).getChildAt(2).performClick(); // the delete icon
        TestSupport.waitFor("confirm", () -> dialogTexts().contains("Delete this download?"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestSupport.waitFor("deleted", () -> rows(101).size() == 1 && !pdf.exists());
        TestSupport.waitFor("list updated", () -> !TestSupport.texts(main).contains("Yoga Pose Guide"));

        // Closed, the screen's list no longer follows the database.
        main.onOptionClicked(0, null);
        // Reinserting the deleted chapter would add a row if the old screen still followed the
        // database.
        insertFinished(chapters[1], 101, file("chapter_1012.pdf", 10));
        main.onOptionClicked(3, null);
        waitForText(main, "Yoga Pose Guide");
        long settle = System.currentTimeMillis() + 500;
        // Waits half a second so that a late database notice would have time to arrive before the
        // count is read.
        TestSupport.waitFor("settled", () -> System.currentTimeMillis() > settle);
        assertEquals(1, screen.itemList.size());
    }

    @Test
    public void closingDetailReleasesItsDownloadTracking() throws Exception {
        // The test relies on this being the same service instance the detail screen uses.
        DownloadService service = new BaseViewModel().downloadService;
        // Private fields, read by reflection.
        CompositeDisposable held = field(service, "compositeDisposable");
        PublishSubject<?> status = field(service, "programStatusSubject");
        // The composite's size before the detail opens, for comparison after it is destroyed.
        int before = held.size();
        Intent intent = new Intent(PJApp.AppContext, DetailMobileActivity.class)
                .putExtra("program_data", MAPPER.readValue("{\"id\":101}", Program.class));
        ActivityController<DetailMobileActivity> detail = Robolectric.buildActivity(DetailMobileActivity.class, intent).setup();
        TestSupport.waitFor("tracking", status::hasObservers);
        detail.destroy();
        // Destroying the detail must both unsubscribe from the status subject and return the
        // composite to its earlier size.
        TestSupport.waitFor("released", () -> !status.hasObservers() && held.size() == before);
    }

    @Test
    public void downloadOfUnknownSizeKeepsProgressInRange() throws Exception {
        enoughSpace();
        // A document whose file is sent chunked, with no length.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String root = "http://127.0.0.1:" + files.getAddress().getPort();
        files.createContext("/details", exchange -> {
            byte[] body = ("{\"url\":\"" + root + "/file\"}").getBytes(StandardCharsets.UTF_8);
            // The details reply has a fixed length and points at the file path.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        files.createContext("/file", exchange -> {
            // A length of 0 makes the server send the body chunked, so the client never learns the
            // size.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[50000]);
            exchange.close();
        });
        files.start();
        try {
            // A chapter with access whose detail URL points at the local server.
            Chapter chapter = MAPPER.readValue("{\"id\":3001,\"type\":\"pdf\",\"has_access\":true,\"detail_url\":\""
                    + root + "/details\"}", Chapter.class);
            Program program = MAPPER.readValue("{\"id\":300}", Program.class);
            // Starts the download directly through the service, without any screen.
            new BaseViewModel().downloadService.download(program, Collections.singletonList(chapter)).subscribe();
            TestSupport.waitFor("downloaded", () -> rows(300).size() == 1 && rows(300).get(0).isDownloaded());
            // With no known total, progress stays at 0 instead of going out of range.
            assertEquals(0, rows(300).get(0).getProgress());
        } finally {
            // Stops the server even when the wait fails.
            files.stop(0);
        }
    }

    @Test
    public void unfinishedDownloadsAreClearedAtStart() throws Exception {
        Chapter[] chapters = chapters(101);
        File finished = file("chapter_1011.mp4", 10);
        insertFinished(chapters[0], 101, finished);
        File partial = file("chapter_1012.pdf", 5);
        insertFinished(chapters[1], 101, partial);
        // Saved again as unfinished; the insert replaces the finished row, as DbServiceTest shows.
        chapters[1].setDownloadComplete(false);
        new DbService().insertChapter(chapters[1]).blockingFirst();
        // Launching the splash runs SplashViewModel.init, which clears unfinished downloads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor("cleared", () -> rows(101).size() == 1 && !partial.exists());
        // The finished row and its file stay.
        assertTrue(finished.exists());
    }

    private static void enoughSpace() {
        // Registers block counts for the files directory so that the app's free-space check finds
        // room.
        ShadowStatFs.registerStats(PJApp.AppContext.getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
    }

    /** The detail screen's button, once the program's chapters are listed. */
    private static FabButton downloadButton(long programId) throws Exception {
        // The first fab button in the detail window.
        FabButton button = (FabButton) find(detail(programId).getWindow().getDecorView(), v -> v instanceof FabButton);
        // More than one item means the header plus at least one chapter.
        TestSupport.waitFor("chapters", () -> viewModel(button).itemList.size() > 1);
        return button;
    }

    private static DetailMobileViewModel viewModel(FabButton button) {
        // findBinding walks up from the button to the layout's binding, whose view model drives
        // the button.
        return DataBindingUtil.<ActivityDetailMobileBinding>findBinding(button).getViewmodel();
    }

    private static void waitComplete(FabButton button) {
        DetailMobileViewModel model = viewModel(button);
        TestSupport.waitFor("complete", () -> model.progress.get() == 100
                && model.imageId.get() == R.drawable.ic_fab_complete);
    }

    /**
     * The cast is unchecked; the caller's assignment decides the type. getDeclaredField searches
     * only the runtime class itself, not its superclasses.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    private static List<Chapter> rows(long programId) {
        // A fresh read of the database on each call, blocking until the rows arrive.
        return new DbService().programChapters(programId).blockingGet();
    }
}
