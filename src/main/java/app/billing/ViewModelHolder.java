/*
 * Holds the WeatherViewModel reference given at construction and adds no behavior.
 */
package app.billing;

public final class ViewModelHolder {
    public final WeatherViewModel viewModel;

    public ViewModelHolder(WeatherViewModel weatherViewModel) {
        super();
        this.viewModel = weatherViewModel;
    }
}
