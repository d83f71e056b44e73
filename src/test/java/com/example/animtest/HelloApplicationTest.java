/*
 * Tests the signboard application end to end by building it in a fresh Stage on the JavaFX
 * application thread before each test and closing that stage afterwards. Tests act like a user:
 * they press buttons and type into text fields found by style-class lookup in whatever scene is
 * current. Every UI test runs its body through onFx so scene and list changes happen on the FX
 * thread. Results are read back through rows, which joins the three parallel list views index by
 * index. The merge sort test alone calls the static method directly, off the FX thread.
 */
package com.example.animtest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Drives the real signboard window on the JavaFX thread, as a user would.
class HelloApplicationTest {

    /**
     * Lets test bodies throw checked exceptions, which a Runnable cannot.
     */
    interface FxAction {
        void run() throws Exception;
    }

    HelloApplication app;
    Stage stage;
    Scene board;

    @BeforeAll
    static void startToolkit() {
        Platform.startup(() -> {});
        // Without this, closing the only window after the first test would shut the FX runtime
        // down, and later tests could not run on it.
        Platform.setImplicitExit(false);
    }

    /**
     * Blocks the test thread until the action finishes on the FX thread. Catching Throwable also
     * forwards AssertionError, so a failed assertion inside makes get throw and the test fail. A
     * hang fails after 30 seconds.
     */
    static void onFx(FxAction action) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                action.run();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        done.get(30, TimeUnit.SECONDS);
    }

    @BeforeEach
    void openBoard() throws Exception {
        // A new app and stage per test keep rows added by one test out of the next. The field
        // board keeps the main scene for later identity checks.
        onFx(() -> {
            app = new HelloApplication();
            stage = new Stage();
            app.start(stage);
            board = stage.getScene();
        });
    }

    @AfterEach
    void closeBoard() throws Exception {
        onFx(() -> stage.close());
    }

    /**
     * Searches the current scene, so after a form replaces the board it finds the form's buttons.
     * The tests rely on an exception from the fired handler reaching the caller.
     */
    void press(String text) {
        for (Node node : stage.getScene().getRoot().lookupAll(".button")) {
            if (text.equals(((Button) node).getText())) {
                ((Button) node).fire();
                return;
            }
        }
        // Failing here makes a renamed or missing button fail the test instead of silently doing
        // nothing.
        throw new AssertionError("no button " + text);
    }

    /**
     * Fields are filled in lookup order, which the tests take to be name, departure, arrival.
     * Passing more texts than fields throws, and fewer leaves the rest untouched.
     */
    void type(String... texts) {
        List<Node> fields = new ArrayList<>(stage.getScene().getRoot().lookupAll(".text-field"));
        for (int i = 0; i < texts.length; i++) {
            ((TextField) fields.get(i)).setText(texts[i]);
        }
    }

    // Opens a form with its button, fills its fields in order and confirms.
    void submit(String button, String... texts) {
        press(button);
        type(texts);
        press("Confirm");
    }

    void assertGoBackReturns(String button) {
        press(button);
        press("Go back");
        assertSame(board, stage.getScene());
    }

    // Each row as "name dep arr", read from the three list views.
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < app.listView.getItems().size(); i++) {
            rows.add(app.listView.getItems().get(i) + " " + app.listViewDep.getItems().get(i) + " "
                    + app.listViewArr.getItems().get(i));
        }
        // Shorter time lists would already throw in get above; these checks catch longer ones.
        assertEquals(rows.size(), app.listViewDep.getItems().size());
        assertEquals(rows.size(), app.listViewArr.getItems().size());
        return rows;
    }

    @Test
    void startShowsBoardWithIconBackgroundAndPresetBuses() throws Exception {
        onFx(() -> {
            assertTrue(stage.isShowing());
            assertEquals(1, stage.getIcons().size());
            assertSame(app.backgroundImage, ((ImageView) board.getRoot().getChildrenUnmodifiable().get(0)).getImage());
            // Preset rows appear in insertion order, not sorted.
            assertEquals(List.of("Bus1 10:00 11:30", "Bus2 09:30 11:00", "Bus3 06:00 09:30"), rows());
        });
    }

    @Test
    void addBusAppendsRowAndGoBackReturns() throws Exception {
        onFx(() -> {
            assertGoBackReturns("Add bus");
            submit("Add bus", "Bus4", "07:15", "08:45");
            assertSame(board, stage.getScene());
            assertEquals("Bus4 07:15 08:45", rows().get(3));
        });
    }

    @Test
    void editBusChangesItsRowAndBadTimeChangesNothing() throws Exception {
        onFx(() -> {
            assertGoBackReturns("Edit bus details");
            submit("Edit bus details", "Bus2", "12:00", "13:00");
            assertSame(board, stage.getScene());
            assertEquals(List.of("Bus1 10:00 11:30", "Bus2 12:00 13:00", "Bus3 06:00 09:30"), rows());

            // The bad arrival must throw and leave Bus1 unchanged, which the sorted rows below
            // confirm. The form is still open, hence Go back.
            assertThrows(DateTimeParseException.class, () -> submit("Edit bus details", "Bus1", "12:00", "bad"));
            press("Go back");
            press("Sort");
            assertEquals(List.of("Bus3 06:00 09:30", "Bus1 10:00 11:30", "Bus2 12:00 13:00"), rows());
        });
    }

    @Test
    void rightClickDeletesSelectedRowEvenWhenItsTimeIsShared() throws Exception {
        onFx(() -> {
            // Bus4 shares the 10:00 departure with Bus1; a secondary click must remove only the
            // selected Bus4 row from all three lists.
            submit("Add bus", "Bus4", "10:00", "12:00");
            app.listView.getSelectionModel().select("Bus4");
            app.listView.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.SECONDARY, 1,
                    false, false, false, false, false, false, true, false, true, true, null));
            assertEquals(List.of("Bus1 10:00 11:30", "Bus2 09:30 11:00", "Bus3 06:00 09:30"), rows());
        });
    }

    @Test
    void sortOrdersRowsByDeparture() throws Exception {
        onFx(() -> {
            press("Sort");
            assertEquals(List.of("Bus3 06:00 09:30", "Bus2 09:30 11:00", "Bus1 10:00 11:30"), rows());
        });
    }

    @Test
    void mergeSortOrdersAnOddCount() {
        List<Bus> buses = new ArrayList<>();
        // Names equal their departure strings, so the sorted names show the order directly. Five
        // items force uneven halves.
        for (String dep : new String[] {"12:00", "08:00", "10:00", "09:00", "11:00"}) {
            buses.add(new Bus(dep, LocalTime.parse(dep), LocalTime.parse(dep)));
        }
        HelloApplication.mergeSort(buses);
        List<String> names = new ArrayList<>();
        buses.forEach(bus -> names.add(bus.getName()));
        assertEquals(List.of("08:00", "09:00", "10:00", "11:00", "12:00"), names);
    }

    @Test
    void addFormRefusesTimesNotInHHmm() throws Exception {
        onFx(() -> {
            press("Add bus");
            Scene form = stage.getScene();
            // "9:30" lacks a leading zero and "" is empty. Each must throw, keep the form scene
            // open and add no bus.
            for (String bad : new String[] {"9:30", ""}) {
                type("Bus5", bad, "11:00");
                assertThrows(DateTimeParseException.class, () -> press("Confirm"));
                assertSame(form, stage.getScene());
            }
            assertEquals(3, app.buses.size());
            assertEquals(3, rows().size());
        });
    }
}
