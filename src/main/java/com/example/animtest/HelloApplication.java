/*
 * Runs a JavaFX departure board that shows bus names, departure times and arrival times in three
 * side-by-side list columns, backed by the shared `buses` list. `start` seeds three buses and
 * builds three scenes: the board, an edit form and an add form. The buttons switch between these
 * scenes on the same stage. Row i of `items`, `itemsDep` and `itemsArr` must always describe
 * `buses.get(i)`. Right-click removal, editing, adding and sorting each update `buses` and the
 * three lists together to keep that alignment. Sorting orders `buses` by departure time with a
 * recursive merge sort, then rebuilds the three lists in the new order.
 */
package com.example.animtest;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Application;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.Cursor;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Stage;

/**
 * JavaFX creates one instance of this class through `launch` and calls `start` on it. The instance
 * fields live for the whole run and are shared by every event handler.
 */
public class HelloApplication extends Application {

    // список автобусов, отображаемых на табло
    ArrayList<Bus> buses = new ArrayList<>();

    /**
     * Appends the new bus at the end of `buses`. The add-form handler relies on this when it reads
     * the last element to fill the three display lists.
     */
    public void addBus(String name, LocalTime timeDep, LocalTime timeArr){  // создание Bus для дальнейшего добавления на табло
        Bus bus = new Bus(name, timeDep, timeArr);
        buses.add(bus);
    }

    /**
     * The pattern needs exactly two digits for the hour and two for the minutes. "09:30" parses to
     * 09:30, while "9:30", "9.30" or an empty field throw `DateTimeParseException`, and no handler
     * here catches it.
     */
    public LocalTime makeTime(String time){  // метод для создания значения LocalTime
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        return LocalTime.parse(time, formatter);
    }

    // сортировка по времени отбытия автобуса
    public static void mergeSort(List<Bus> buses) {  // рекурсивный алгоритм сортировки
        // A list of size 0 or 1 is already sorted and is left untouched; this is the base case
        // that ends the recursion.
        if (buses.size() > 1) {
            int mid = buses.size() / 2;
            // The halves are copied into new lists because `merge` overwrites `buses` slot by
            // slot. A live `subList` view would have its own elements replaced partway through the
            // merge.
            List<Bus> left = new ArrayList<>(buses.subList(0, mid));
            List<Bus> right = new ArrayList<>(buses.subList(mid, buses.size()));

            // Example with departures 10:00, 09:30, 06:00: mid = 1, left = [10:00], right =
            // [09:30, 06:00]. The right half sorts to [06:00, 09:30], and the merge writes 06:00,
            // 09:30, 10:00 back into `buses`.
            mergeSort(left);
            mergeSort(right);

            merge(buses, left, right);
        }
    }
    /**
     * Requires both halves to be sorted by departure time and `buses` to have exactly `left.size()
     * + right.size()` slots. Index k walks the target from 0, and i and j walk the two halves.
     */
    private static void merge(List<Bus> buses, List<Bus> left, List<Bus> right) {
        int i = 0;
        int j = 0;
        int k = 0;

        while (i < left.size() && j < right.size()) {
            // Because the test is a strict `isBefore`, an equal departure takes the right-hand bus
            // first. For example, left BusA 10:00 and right BusB 10:00 are written as BusB, then
            // BusA, so buses with the same departure can swap order.
            if (left.get(i).getTimeDep().isBefore(right.get(j).getTimeDep())) {
                buses.set(k++, left.get(i++));
            } else {
                buses.set(k++, right.get(j++));
            }
        }

        // The first loop stopped because one half ran out, so at most one of these two tail loops
        // copies anything, and that tail is already in order.
        while (i < left.size()) {
            buses.set(k++, left.get(i++));
        }

        while (j < right.size()) {
            buses.set(k++, right.get(j++));
        }
    }

    /**
     * `anchorPane` is the root of the board scene. `innerAnchorPane` is the dark band that holds
     * the three column panes.
     */
    AnchorPane anchorPane = new AnchorPane();  // создание стартового окна приложения
    AnchorPane innerAnchorPane = new AnchorPane();
    AnchorPane listAnchorPane = new AnchorPane();
// создание листвью с названиями автобусов, также отбытие и прибытие
    ListView<String> listView = new ListView<>();
    ListView<String> listViewDep = new ListView<>();
    ListView<String> listViewArr = new ListView<>();

    /**
     * These three observable lists are the contents of the name, departure and arrival columns.
     * Each list change redraws its `ListView`, so handlers only need to edit these lists.
     */
    ObservableList<String> items = FXCollections.observableArrayList();
    ObservableList<String> itemsDep = FXCollections.observableArrayList();
    ObservableList<String> itemsArr = FXCollections.observableArrayList();
    AnchorPane depAnchorPane = new AnchorPane();
    AnchorPane arrAnchorPane = new AnchorPane();
    Label label = new Label("Signboard");
    Button addButton = new Button("Add bus");
    Button changeButton = new Button("Edit bus details");
    Button sortBut = new Button("Sort");

    /**
     * The image is loaded once at 865×490, keeping its aspect ratio, with smoothing, and the
     * board, edit and add scenes all display it. `getResource` resolves img2.png next to this
     * class and returns null if it is absent, and `toString` then fails while the instance is
     * being built.
     */
    Image backgroundImage = new Image(HelloApplication.class.getResource("img2.png").toString(), 865, 490, true, true);

    @Override
    public void start(Stage stage) throws IOException {
        Image icon = new Image(getClass().getResourceAsStream("icon.png"));
        stage.getIcons().add(icon);

        // `LocalTime.parse` uses the ISO form here, and the seeded departures 10:00, 09:30 and
        // 06:00 are not in departure order.
        Bus bus1 = new Bus("Bus1", LocalTime.parse("10:00"), LocalTime.parse("11:30"));
        Bus bus2 = new Bus("Bus2", LocalTime.parse("09:30"), LocalTime.parse("11:00"));
        Bus bus3 = new Bus("Bus3", LocalTime.parse("06:00"), LocalTime.parse("09:30"));

        buses.add(bus1);
        buses.add(bus2);
        buses.add(bus3);

        anchorPane.setMaxHeight(Double.MAX_VALUE);
        anchorPane.setMaxWidth(Double.MAX_VALUE);
        // `Double.MIN_VALUE` is the smallest positive double, so the minimum size is effectively
        // zero rather than negative.
        anchorPane.setMinHeight(Double.MIN_VALUE);
        anchorPane.setMinWidth(Double.MIN_VALUE);
        anchorPane.setPrefHeight(490.0);
        anchorPane.setPrefWidth(865.0);
        anchorPane.setStyle("-fx-background-color: #4E6B67;");

        // Children are drawn in the order they are added, so the background view goes in first and
        // sits behind everything added later.
        ImageView backgroundView = new ImageView(backgroundImage);
        anchorPane.getChildren().add(backgroundView);

        // The band starts at y = 75, below the title and button row, and its 416 px height reaches
        // about 491, the bottom of the 490 px window.
        innerAnchorPane.setLayoutX(-2.0);
        innerAnchorPane.setLayoutY(75.0);
        innerAnchorPane.setPrefHeight(416.0);
        innerAnchorPane.setPrefWidth(867.0);
        innerAnchorPane.setStyle("-fx-background-color: #101212;");

        listAnchorPane.setLayoutX(17.0);
        listAnchorPane.setLayoutY(14.0);
        listAnchorPane.setPrefHeight(387.0);
        listAnchorPane.setPrefWidth(472.0);
        listAnchorPane.setStyle("-fx-background-color: #4E6B67;");


        // All three lists are filled in one pass over `buses`, which sets up the rule that row i
        // matches bus i. `String.valueOf` on a `LocalTime` with zero seconds gives text such as
        // "10:00".
        for (Bus bus : buses) {
            items.add(bus.getName());
            itemsDep.add(String.valueOf(bus.getTimeDep()));
            itemsArr.add(String.valueOf(bus.getTimeArr()));
        }

        listView.setItems(items);
        listView.setPrefHeight(387.0);
        listView.setPrefWidth(472.0);
        listAnchorPane.getChildren().add(listView);

        //удаление автобуса с табло при нажатии пкм
        listView.setOnMouseClicked(event -> {
            // Only the secondary (right) button removes a row.
            if (event.getButton() == MouseButton.SECONDARY) {
                String selectedItem = listView.getSelectionModel().getSelectedItem();
                // No row is selected, for example when the user right-clicks before ever choosing
                // an entry, so there is nothing to remove.
                if (selectedItem == null) {
                    return;
                }
                // The loop stops at the bus whose position equals the selected index and whose
                // name matches the selected text. With duplicate names, only the clicked row is
                // removed, not the first bus with that name.
                for(int i = 0; !buses.isEmpty() && i < buses.size(); i++){
                    if (selectedItem.equals(buses.get(i).getName())
                            && i == listView.getSelectionModel().getSelectedIndex()) {
                        // The same index is removed from all three display lists and then from
                        // `buses`, which keeps the four lists aligned.
                        items.remove(i);
                        itemsDep.remove(i);
                        itemsArr.remove(i);
                        // Break is needed because removing shifts later indexes, and only the
                        // selected row is removed.
                        buses.remove(buses.get(i));
                        break;
                    }
                }
            }
        });

        // Cells are reused as rows change, so an empty cell must have its text cleared. Without
        // this, a removed bus's name could stay visible in a cell that now has no item.
        listView.setCellFactory(param -> new ListCell<>() {

            // создание стиля каждой ячейки листвью на табло

            @Override
            protected void updateItem(String item, boolean empty) {
                super.updateItem(item, empty);

                // The background and the fixed 50 px height are applied even to empty cells, so
                // the whole column keeps one colour and rows keep the same spacing.
                setBackground(new Background(new BackgroundFill(Color.web("#4E6B67"),null, null)));
                setMinHeight(50);
                setPrefHeight(50);
                setMaxHeight(50);
                setFont(Font.font("Times New Roman", 24));

                if  (empty || item == null) {
                    setText(null);
                } else {
                    setText(item);
                    setTextFill(Color.BLACK);
                }
            }
        });

        // The three columns sit side by side inside the band: names at x = 17 (472 wide),
        // departures at x = 500 and arrivals at x = 683 (169 wide each).
        depAnchorPane.setLayoutX(500.0);
        depAnchorPane.setLayoutY(14.0);
        depAnchorPane.setPrefHeight(387.0);
        depAnchorPane.setPrefWidth(169.0);
        depAnchorPane.setStyle("-fx-background-color: #4E6B67;");

        listViewDep.setItems(itemsDep);
        listViewDep.setPrefHeight(387.0);
        listViewDep.setPrefWidth(169.0);
        depAnchorPane.getChildren().add(listViewDep);

        // This uses the same styling and 50 px rows as the name column, so row i of each column is
        // drawn at the same height.
        listViewDep.setCellFactory(param -> new ListCell<>() {
            @Override
            protected void updateItem(String item, boolean empty) {
                super.updateItem(item, empty);
                setBackground(new Background(new BackgroundFill(Color.web("#4E6B67"),null, null)));
                setMinHeight(50);
                setPrefHeight(50);
                setMaxHeight(50);
                setFont(Font.font("Times New Roman", 24));
                if  (empty || item == null) {
                    setText(null);
                } else {
                    setText(item);
                    setTextFill(Color.BLACK);
                }
            }
        });

        arrAnchorPane.setLayoutX(683.0);
        arrAnchorPane.setLayoutY(15.0);
        arrAnchorPane.setPrefHeight(387.0);
        arrAnchorPane.setPrefWidth(169.0);
        arrAnchorPane.setStyle("-fx-background-color: #4E6B67;");

        listViewArr.setItems(itemsArr);
        listViewArr.setPrefHeight(387.0);
        listViewArr.setPrefWidth(169.0);
        arrAnchorPane.getChildren().add(listViewArr);

        listViewArr.setCellFactory(param -> new ListCell<>() {
            @Override
            protected void updateItem(String item, boolean empty) {
                super.updateItem(item, empty);
                setBackground(new Background(new BackgroundFill(Color.web("#4E6B67"),null, null)));
                setMinHeight(50);
                setPrefHeight(50);
                setMaxHeight(50);
                setFont(Font.font("Times New Roman", 24));
                if  (empty || item == null) {
                    setText(null);
                } else {
                    setText(item);
                    setTextFill(Color.BLACK);
                }
            }
        });

        // The column panes are added after the band's own background colour is set, so they are
        // drawn over it.
        innerAnchorPane.getChildren().addAll(listAnchorPane,depAnchorPane,arrAnchorPane);

        label.setLayoutX(22.0);
        label.setLayoutY(14.0);
        label.setPrefHeight(35.0);
        label.setPrefWidth(243.0);
        label.setTextFill(Color.web("#101212"));
        label.setFont(new Font("Times New Roman", 44.0));

        // The header row holds Sort at x = 443, Edit at x = 555 and Add at x = 750, all at y = 23,
        // to the right of the title label.
        addButton.setLayoutX(750.0);
        addButton.setLayoutY(23.0);
        // With mnemonic parsing off, an underscore in the button text is shown as written instead
        // of marking a keyboard shortcut.
        addButton.setMnemonicParsing(false);
        addButton.setPrefHeight(27.0);
        addButton.setPrefWidth(100.0);
        addButton.setStyle("-fx-background-color: #101212;");
        addButton.setTextFill(Color.web("#4E6B67"));
        addButton.setFont(new Font("Times New Roman", 18.0));
        addButton.setCursor(Cursor.HAND);

        changeButton.setLayoutX(555.0);
        changeButton.setLayoutY(23.0);
        changeButton.setMnemonicParsing(false);
        changeButton.setPrefHeight(27.0);
        changeButton.setPrefWidth(175.0);
        changeButton.setStyle("-fx-background-color: #101212;");
        changeButton.setTextFill(Color.web("#4E6B67"));
        changeButton.setFont(new Font("Times New Roman", 18.0));
        changeButton.setCursor(Cursor.HAND);

        sortBut.setLayoutX(443.0);
        sortBut.setLayoutY(23.0);
        sortBut.setMnemonicParsing(false);
        sortBut.setPrefHeight(27.0);
        sortBut.setPrefWidth(90.0);
        sortBut.setStyle("-fx-background-color: #101212;");
        sortBut.setTextFill(Color.web("#4E6B67"));
        sortBut.setFont(new Font("Times New Roman", 18.0));
        sortBut.setCursor(Cursor.HAND);

        // `innerAnchorPane` is added after the background view, so it covers the lower part of the
        // image. The label and buttons come later still, so they are drawn on top.
        anchorPane.getChildren().addAll(innerAnchorPane, label, addButton, changeButton, sortBut);

        // With no size given, the scene takes the root's preferred size of 865×490.
        Scene scene = new Scene(anchorPane);  // создание стартового окна
        stage.setTitle("Hello JavaFX");
        stage.setScene(scene);
        stage.show();

        // создание окна для редактирования автобуса

        AnchorPane paneEdit = new AnchorPane();
        // The edit scene is built once and kept, and its buttons swap it in and out of the same
        // stage with `setScene`.
        Scene sceneEdit = new Scene(paneEdit);

        paneEdit.setMaxHeight(Double.MAX_VALUE);
        paneEdit.setMaxWidth(Double.MAX_VALUE);
        paneEdit.setMinHeight(Double.MIN_VALUE);
        paneEdit.setMinWidth(Double.MIN_VALUE);
        paneEdit.setPrefHeight(490.0);
        paneEdit.setPrefWidth(865.0);

        ImageView backgroundViewEdit = new ImageView(backgroundImage);
        paneEdit.getChildren().add(backgroundViewEdit);

        Label textEdit = new Label("Enter the name of a bus you want to edit:");
        textEdit.setLayoutX(140.0);
        textEdit.setLayoutY(40.0);
        textEdit.setTextFill(Color.web("#101212"));
        textEdit.setFont(new Font("Times New Roman", 36.0));

        TextField nameF = new TextField();
        nameF.setLayoutX(270.0);
        nameF.setLayoutY(100.0);
        nameF.setPrefHeight(35.0);
        nameF.setPrefWidth(300.0);
        nameF.setStyle("-fx-control-inner-background: #101212; -fx-text-fill: white;");

        Label textEdit2 = new Label("Enter the new time parameters:");
        textEdit2.setLayoutX(200.0);
        textEdit2.setLayoutY(145.0);
        textEdit2.setTextFill(Color.web("#101212"));
        textEdit2.setFont(new Font("Times New Roman", 36.0));

        TextField depFieldEd = new TextField();
        depFieldEd.setLayoutX(270.0);
        depFieldEd.setLayoutY(205.0);
        depFieldEd.setPrefHeight(35.0);
        depFieldEd.setPrefWidth(300.0);
        depFieldEd.setStyle("-fx-control-inner-background: #101212; -fx-text-fill: white;");

        TextField arrFieldEd = new TextField();
        arrFieldEd.setLayoutX(270.0);
        arrFieldEd.setLayoutY(270.0);
        arrFieldEd.setPrefHeight(35.0);
        arrFieldEd.setPrefWidth(300.0);
        arrFieldEd.setStyle("-fx-control-inner-background: #101212; -fx-text-fill: white;");

        Button confirmEd = new Button("Confirm");
        confirmEd.setLayoutX(345.0);
        confirmEd.setLayoutY(340.0);
        confirmEd.setMnemonicParsing(false);
        confirmEd.setPrefHeight(45.0);
        confirmEd.setPrefWidth(150.0);
        confirmEd.setStyle("-fx-background-color: #101212;");
        confirmEd.setTextFill(Color.web("#4E6B67"));
        confirmEd.setFont(new Font("Times New Roman", 24.0));
        confirmEd.setCursor(Cursor.HAND);

        // Names are compared exactly and are case-sensitive. If no bus has the entered name,
        // nothing changes and the handler just returns to the board.
        confirmEd.setOnAction(event -> {
            String busName = nameF.getText();
            String busDep = depFieldEd.getText();
            String busArr = arrFieldEd.getText();
            // The loop does not break, so every bus with a matching name gets the new times.
            for(int i = 0; !buses.isEmpty() && i < buses.size(); i++){
                if(busName.equals(buses.get(i).getName())){
                    // makeTime throws on text that is not HH:mm before either time is set, and then
                    // the switch back to the main scene is skipped.
                    LocalTime timeDep = makeTime(busDep);
                    LocalTime timeArr = makeTime(busArr);
                    // Only the times change. The bus keeps its row, and the board is reordered
                    // only when Sort is pressed.
                    buses.get(i).setTimeDep(timeDep);
                    buses.get(i).setTimeArr(timeArr);
                    // Setting by index relies on itemsDep following the same order as buses.
                    itemsDep.set(i, String.valueOf(buses.get(i).getTimeDep()));
                    listViewDep.setItems(itemsDep);
                    itemsArr.set(i, String.valueOf(buses.get(i).getTimeArr()));
                    listViewArr.setItems(itemsArr);
                }
            }
            // The board is shown again whether or not any bus matched.
            stage.setScene(scene);
        });

        Button goBackEd = new Button("Go back");
        goBackEd.setLayoutX(350.0);
        goBackEd.setLayoutY(410.0);
        goBackEd.setMnemonicParsing(false);
        goBackEd.setPrefHeight(27.0);
        goBackEd.setPrefWidth(140.0);
        goBackEd.setStyle("-fx-background-color: #101212;");
        goBackEd.setTextFill(Color.web("#4E6B67"));
        goBackEd.setFont(new Font("Times New Roman", 18.0));
        goBackEd.setCursor(Cursor.HAND);

        // возврат в основное окно
        goBackEd.setOnAction(event -> stage.setScene(scene));

        // These controls are added after the background view, so they are drawn above it.
        paneEdit.getChildren().addAll(textEdit, nameF, depFieldEd, arrFieldEd, textEdit2, confirmEd, goBackEd);

        // создание окна для добавления автобуса

        AnchorPane paneAdd = new AnchorPane();
        // The add form is built once and reused each time the Add button switches to it.
        Scene sceneAdd = new Scene(paneAdd);

        paneAdd.setMaxHeight(Double.MAX_VALUE);
        paneAdd.setMaxWidth(Double.MAX_VALUE);
        paneAdd.setMinHeight(Double.MIN_VALUE);
        paneAdd.setMinWidth(Double.MIN_VALUE);
        paneAdd.setPrefHeight(490.0);
        paneAdd.setPrefWidth(865.0);
        paneAdd.setStyle("-fx-background-color: #4E6B67;");

        ImageView backgroundViewAdd = new ImageView(backgroundImage);
        paneAdd.getChildren().add(backgroundViewAdd);

        Label textAdd = new Label("Enter data of the new bus:");
        textAdd.setLayoutX(190.0);
        textAdd.setLayoutY(40.0);
        textAdd.setTextFill(Color.web("#101212"));
        textAdd.setFont(new Font("Times New Roman", 44.0));

        TextField nameField = new TextField();
        nameField.setLayoutX(270.0);
        nameField.setLayoutY(130.0);
        nameField.setPrefHeight(35.0);
        nameField.setPrefWidth(300.0);
        nameField.setStyle("-fx-control-inner-background: #101212; -fx-text-fill: white;");

        TextField depField = new TextField();
        depField.setLayoutX(270.0);
        depField.setLayoutY(195.0);
        depField.setPrefHeight(35.0);
        depField.setPrefWidth(300.0);
        depField.setStyle("-fx-control-inner-background: #101212; -fx-text-fill: white;");

        TextField arrField = new TextField();
        arrField.setLayoutX(270.0);
        arrField.setLayoutY(260.0);
        arrField.setPrefHeight(35.0);
        arrField.setPrefWidth(300.0);
        arrField.setStyle("-fx-control-inner-background: #101212; -fx-text-fill: white;");

        Button confirmAdd = new Button("Confirm");
        confirmAdd.setLayoutX(345.0);
        confirmAdd.setLayoutY(340.0);
        confirmAdd.setMnemonicParsing(false);
        confirmAdd.setPrefHeight(45.0);
        confirmAdd.setPrefWidth(150.0);
        confirmAdd.setStyle("-fx-background-color: #101212;");
        confirmAdd.setTextFill(Color.web("#4E6B67"));
        confirmAdd.setFont(new Font("Times New Roman", 24.0));
        confirmAdd.setCursor(Cursor.HAND);

        // Arguments are evaluated left to right, so both times are parsed before `addBus` runs. If
        // either time text is malformed, the exception leaves `buses` and the three lists
        // unchanged and the add form stays on screen.
        confirmAdd.setOnAction(event -> {
            addBus(nameField.getText(), makeTime(depField.getText()), makeTime(arrField.getText()));
            // This reads the last element of `buses`, which `addBus` has just appended, so the new
            // bus always appears as the bottom row whatever its departure time.
            items.add(buses.get(buses.size() - 1).getName());
            listView.setItems(items);
            itemsDep.add(String.valueOf(buses.get(buses.size()-1).getTimeDep()));
            listViewDep.setItems(itemsDep);
            itemsArr.add(String.valueOf(buses.get(buses.size()-1).getTimeArr()));
            listViewArr.setItems(itemsArr);
            stage.setScene(scene);
        });

        Button goBack = new Button("Go back");
        goBack.setLayoutX(350.0);
        goBack.setLayoutY(410.0);
        goBack.setMnemonicParsing(false);
        goBack.setPrefHeight(27.0);
        goBack.setPrefWidth(140.0);
        goBack.setStyle("-fx-background-color: #101212;");
        goBack.setTextFill(Color.web("#4E6B67"));
        goBack.setFont(new Font("Times New Roman", 18.0));
        goBack.setCursor(Cursor.HAND);

        // возврат в основное окно
        goBack.setOnAction(event -> stage.setScene(scene));

        paneAdd.getChildren().addAll(textAdd, nameField, depField, arrField, confirmAdd, goBack);

        // переход по кнопкам в другие окна (при нажатии одной из них)
        addButton.setOnAction(event -> stage.setScene(sceneAdd));

        // The edit form opens with whatever text its fields held the last time it was used.
        changeButton.setOnAction(event -> stage.setScene(sceneEdit));

        // сортировка автобусов и перестройка табло в новом порядке
        sortBut.setOnAction(event -> {
            // `mergeSort` reorders `buses` in place, so each display list is then rebuilt to match
            // the new order.
            mergeSort(buses);
            // Each pass removes the first equal string and appends it again. For example, with
            // items [Bus1, Bus2, Bus3] and sorted buses Bus3, Bus2, Bus1, the list goes to [Bus1,
            // Bus2, Bus3], then [Bus1, Bus3, Bus2], then [Bus3, Bus2, Bus1]. Duplicate names or
            // times still work, because equal strings are interchangeable.
            for (Bus bus : buses) {
                items.remove(bus.getName());
                itemsDep.remove(String.valueOf(bus.getTimeDep()));
                itemsArr.remove(String.valueOf(bus.getTimeArr()));
                items.add(bus.getName());
                itemsDep.add(String.valueOf(bus.getTimeDep()));
                itemsArr.add(String.valueOf(bus.getTimeArr()));
            }
            listView.setItems(items);
            listViewDep.setItems(itemsDep);
            listViewArr.setItems(itemsArr);
        });
    }


    /**
     * `launch` creates the application instance and calls `start` on the JavaFX application
     * thread.
     */
    public static void main(String[] args) {
        launch(args);
    }
}
