package work;

import app.weather.util2.WeatherHelper;

/** One task for a {@link WorkController}, picked by kind: 10 schedules the auto-refresh alarm. */
public final class WorkTask implements Runnable {
    public final WorkController controller;
    public final int kind;

    public WorkTask(WorkController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            WeatherHelper.scheduleAutoRefresh(controller.context);
        }
    }
}
