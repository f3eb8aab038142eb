/*
 * Tests of DbService's download table on the app's Room database. Inserting a row with an existing
 * id replaces it. Unfinished rows are listed apart from finished ones and are not reported as
 * downloaded. Deleting a chapter removes both its row and the file at its download link. Flowable
 * listings are followed with test subscribers, and the looper is pumped until the expected
 * emission arrives.
 */
package com.jalviro.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalviro.android.TestSupport;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.model.Chapter;

import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The download table rules that downloads rest on, through DbService on the real Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class DbServiceTest {

    @Test
    public void insertReplacesAndFinishedRowsAreListedApart() {
        DbService db = new DbService();
        // Subscribed before any insert and waited on for its first emission, so every later
        // emission reflects a change made below.
        TestSubscriber<List<Chapter>> finished = db.listChapters().test();
        TestSupport.waitFor("first listing", () -> finished.valueCount() > 0);
        db.insertChapter(chapter(11, 7, false)).blockingFirst();
        db.insertChapter(chapter(12, 8, false)).blockingFirst();
        // Both unfinished rows come back, ordered by id.
        assertEquals(Arrays.asList(11L, 12L), ids(db.listInProgressDownloads().blockingGet()));
        // The lookup fails with "No chapter found" for row 11 because the row exists but is not
        // yet complete.
        TestObserver<Chapter> unfinished = db.isItemDownloaded(11).test();
        TestSupport.waitFor("unfinished lookup", () -> unfinished.errorCount() == 1);
        assertEquals("No chapter found", unfinished.errors().get(0).getMessage());

        // Same id, now complete. The in-progress list then holds only 12, which shows the row was
        // replaced rather than added a second time.
        db.insertChapter(chapter(11, 7, true)).blockingFirst();
        // Checks the newest emission, since the finished listing emits again after each change.
        TestSupport.waitFor("finished listing", () ->
                ids(finished.values().get(finished.valueCount() - 1)).equals(Arrays.asList(11L)));
        assertEquals(Arrays.asList(12L), ids(db.listInProgressDownloads().blockingGet()));
        // programChapters filters by program id, so program 7 holds only row 11.
        assertEquals(Arrays.asList(11L), ids(db.programChapters(7).blockingGet()));
        TestObserver<Chapter> downloaded = db.isItemDownloaded(11).test();
        TestSupport.waitFor("finished lookup", () -> downloaded.valueCount() == 1);
        assertTrue(downloaded.values().get(0).isDownloaded());
    }

    @Test
    public void deleteRemovesRowAndFile() throws Exception {
        DbService db = new DbService();
        // A real one-byte file, so the delete must remove something that exists on disk.
        File file = new File(PJApp.AppContext.getFilesDir(), "chapter_21.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        Chapter chapter = chapter(21, 9, true);
        chapter.setDownloadLink(file.getPath());
        db.insertChapter(chapter).blockingFirst();
        // A second row of the same program shows that only the given chapter is deleted.
        db.insertChapter(chapter(22, 9, true)).blockingFirst();

        TestObserver<Boolean> deleted = db.delete(chapter).test();
        TestSupport.waitFor("delete", () -> deleted.valueCount() == 1);
        assertFalse(file.exists());
        assertEquals(Arrays.asList(22L), ids(db.programChapters(9).blockingGet()));
    }

    /**
     * Builds a row with the given id, program and completion flag. Its download link points to a
     * path that does not exist, so no real file is involved.
     */
    private static Chapter chapter(long id, long programId, boolean complete) {
        Chapter chapter = new Chapter();
        chapter.setId(id);
        chapter.setType("document");
        chapter.setTitle("Chapter " + id);
        chapter.setProgramId(programId);
        chapter.setTimeCreated(new Date());
        chapter.setDownloadLink("/nowhere/" + chapter.getFileName());
        chapter.setDownloadComplete(complete);
        return chapter;
    }

    /**
     * Ids in list order, so comparisons also check ordering.
     */
    private static List<Long> ids(List<Chapter> chapters) {
        List<Long> ids = new ArrayList<>();
        for (Chapter chapter : chapters)
            ids.add(chapter.getId());
        return ids;
    }
}
