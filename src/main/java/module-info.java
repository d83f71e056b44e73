/**
 * Requires JavaFX controls and FXML, exports the package and opens it to FXML reflection.
 */
module com.example.animtest {
    requires javafx.controls;
    requires javafx.fxml;


    exports com.example.animtest;
    opens com.example.animtest to javafx.fxml;
}
