package app.net;

/**
 * A row of a picker: the text it shows.
 */
public interface PickerViewData {
    String getPickerViewText();
}
