/*
 * Robolectric tests of the complication services' answers before and after weather is stored.
 * setUp starts LocalWeatherServer, points the weather.server system property at it, stores a
 * selected location and provider through GetSet, empties the static Settings fields the assertions
 * read and zeroes the LastUpdate times. Each test sets up a service, reads its answer through
 * request() and text(), waits on the main looper until the awaited Settings fields are filled,
 * then requests again and compares the text with those fields. tearDown clears the property and
 * stops the server.
 */
package com.zalrodor.howistheweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationText;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.RangedValueComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

import com.zalrodor.howistheweather.mclass.GetSet;
import com.zalrodor.howistheweather.services.complications.CompAQI;
import com.zalrodor.howistheweather.services.complications.CompBarometer;
import com.zalrodor.howistheweather.services.complications.CompCloudiness;
import com.zalrodor.howistheweather.services.complications.CompDewPoint;
import com.zalrodor.howistheweather.services.complications.CompFeelsLike;
import com.zalrodor.howistheweather.services.complications.CompHumidity;
import com.zalrodor.howistheweather.services.complications.CompPrecipitation;
import com.zalrodor.howistheweather.services.complications.CompTemp;
import com.zalrodor.howistheweather.services.complications.CompUV;
import com.zalrodor.howistheweather.services.complications.CompVisibility;
import com.zalrodor.howistheweather.services.complications.CompWindSpeed;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import c4.Settings;
import stubs.server.LocalWeatherServer;
import y3.LastUpdate;

/**
 * The complications answer a request at once: with "--" before any weather is stored, and with the
 * values the refresh they started stored (from the local stand-in server) afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplicationsTest {

    /**
     * The Robolectric application, set in setUp; text() needs its resources to resolve
     * complication text.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The port that start returns goes into a loopback http URL in the weather.server
        // property.
        int port = LocalWeatherServer.start(0);
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        context = RuntimeEnvironment.getApplication();
        GetSet getSet = new GetSet(context);
        getSet.setSelectedLocationLatitude(48.85);
        getSet.setSelectedLocationLongitude(2.35);
        getSet.setSelectedLocationAddress1("Paris");
        getSet.setWhichProviderChecked(1);
        // These fields are static and outlive a test, so without clearing them an earlier test's
        // values would break the "--" assertions and end the waits at once.
        Settings.Weather.temp = "";
        Settings.Weather.feelsLike = "";
        Settings.Weather.tempMax = "";
        Settings.Weather.tempMin = "";
        Settings.Weather.Detail.humidity = "";
        Settings.Weather.Detail.dewPoint = "";
        Settings.Current.Details.pressure = "";
        Settings.Complications.Data.visibility = "";
        Settings.Complications.Data.windSpeed = "";
        Settings.AirQuality.date = "";
        LastUpdate.millis = 0L;
        LastUpdate.time = 0L;
        LastUpdate.weatherTime = 0L;
        LastUpdate.airQualityTime = 0L;
    }

    @After
    public void tearDown() {
        System.clearProperty("weather.server");
        LocalWeatherServer.stop();
    }

    private static ComplicationData request(ComplicationDataSourceService service, ComplicationType type) {
        ComplicationData[] answer = new ComplicationData[1];
        // Request id 1 for the given type; the listener writes into a one-element array because a
        // lambda can only capture effectively final locals.
        service.onComplicationRequest(new ComplicationRequest(1, type, false), data -> answer[0] = data);
        // Null unless the service answered within onComplicationRequest itself; a later answer is
        // lost, the callers' casts pass the null on, and getText then throws.
        return answer[0];
    }

    private String text(ComplicationText text) {
        // Complication text can vary with time, so it is resolved for the current instant.
        return text.getTextAt(context.getResources(), Instant.now()).toString();
    }

    /** Runs the main looper until the refresh has stored a temperature, for at most about ten seconds. */
    private static void awaitWeather() throws InterruptedException {
        // Stops once both temp and tempMax hold text; idleMainLooper runs tasks posted to the main
        // thread while the sleep gives other threads time. Running out of rounds fails nothing
        // here; the assertions after it fail instead.
        for (int i = 0; i < 200 && (Settings.Weather.temp.isEmpty() || Settings.Weather.tempMax.isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs whatever the last round's work posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void temperatureAnswersEmptyThenTheStoredWeather() throws Exception {
        CompTemp service = Robolectric.setupService(CompTemp.class);
        ShortTextComplicationData before = (ShortTextComplicationData) request(service, ComplicationType.SHORT_TEXT);
        // The text itself is the failure message, so a failure shows what was answered.
        assertTrue(text(before.getText()), text(before.getText()).startsWith("--°"));

        awaitWeather();
        assertTrue("stored temperature: " + Settings.Weather.temp, Settings.Weather.temp.matches(".*\\d.*"));
        ShortTextComplicationData after = (ShortTextComplicationData) request(service, ComplicationType.SHORT_TEXT);
        // With temp "21°", tempMax "24°" and tempMin "15°" the text must start "21° " and end
        // "24°/15°".
        assertTrue(text(after.getText()), text(after.getText()).startsWith(Settings.Weather.temp + " "));
        assertTrue(text(after.getText()), text(after.getText()).endsWith(Settings.Weather.tempMax + "/" + Settings.Weather.tempMin));
        // One optional minus, digits and a degree sign: "-3°" passes, "3.5°" does not.
        assertTrue(Settings.Weather.tempMin, Settings.Weather.tempMin.matches("-?\\d+°"));
        LongTextComplicationData longText = (LongTextComplicationData) request(service, ComplicationType.LONG_TEXT);
        assertEquals(Settings.Weather.temp, text(longText.getText()));

        // Set up only after the wait, so its first answer already reads the stored feelsLike.
        ShortTextComplicationData feelsLike = (ShortTextComplicationData) request(Robolectric.setupService(CompFeelsLike.class), ComplicationType.SHORT_TEXT);
        assertEquals(Settings.Weather.feelsLike, text(feelsLike.getText()));
        assertTrue(Settings.Weather.feelsLike, Settings.Weather.feelsLike.matches("-?\\d+°"));
    }

    @Test
    public void detailComplicationsAnswerTheStoredDetails() throws Exception {
        CompHumidity humidity = Robolectric.setupService(CompHumidity.class);
        ShortTextComplicationData empty = (ShortTextComplicationData) request(humidity, ComplicationType.SHORT_TEXT);
        // The percent sign leads, both here and with data, e.g. "%64".
        assertEquals("%--", text(empty.getText()));

        awaitWeather();
        ShortTextComplicationData humidityText = (ShortTextComplicationData) request(humidity, ComplicationType.SHORT_TEXT);
        assertEquals("%" + Settings.Weather.Detail.humidity, text(humidityText.getText()));
        assertTrue(Settings.Weather.Detail.humidity, Settings.Weather.Detail.humidity.matches("\\d+"));
        RangedValueComplicationData ranged = (RangedValueComplicationData) request(humidity, ComplicationType.RANGED_VALUE);
        // The ranged value is the numeric humidityValue, compared within 0.001.
        assertEquals(Settings.Weather.Detail.humidityValue, ranged.getValue(), 0.001f);

        ShortTextComplicationData dewPoint = (ShortTextComplicationData) request(Robolectric.setupService(CompDewPoint.class), ComplicationType.SHORT_TEXT);
        assertEquals(Settings.Weather.Detail.dewPoint, text(dewPoint.getText()));
        ShortTextComplicationData precipitation = (ShortTextComplicationData) request(Robolectric.setupService(CompPrecipitation.class), ComplicationType.SHORT_TEXT);
        // Only the shape is checked: a digit somewhere, then a space and more text, e.g. "12 x"
        // passes and "12" fails.
        assertTrue(text(precipitation.getText()), text(precipitation.getText()).matches(".*\\d.* .+"));
    }

    @Test
    public void currentDetailComplicationsAnswerEmptyThenTheStoredValues() throws Exception {
        CompBarometer barometer = Robolectric.setupService(CompBarometer.class);
        CompVisibility visibility = Robolectric.setupService(CompVisibility.class);
        CompWindSpeed windSpeed = Robolectric.setupService(CompWindSpeed.class);
        assertTrue(text(((LongTextComplicationData) request(barometer, ComplicationType.LONG_TEXT)).getText()).startsWith("-- "));
        assertTrue(text(((LongTextComplicationData) request(visibility, ComplicationType.LONG_TEXT)).getText()).startsWith("-- "));
        assertTrue(text(((LongTextComplicationData) request(windSpeed, ComplicationType.LONG_TEXT)).getText()).startsWith("-- "));

        awaitWeather();
        String pressure = text(((LongTextComplicationData) request(barometer, ComplicationType.LONG_TEXT)).getText());
        // Pressure text is the stored value, one space and the unit WeatherHelper reports for this
        // context.
        assertEquals(Settings.Current.Details.pressure + " " + new c4.WeatherHelper(context).pressureUnit(), pressure);
        assertTrue(pressure, pressure.matches("\\d.*"));
        String seen = text(((LongTextComplicationData) request(visibility, ComplicationType.LONG_TEXT)).getText());
        // Visibility and wind speed are checked by prefix only: the stored value and a space, with
        // a digit first.
        assertTrue(seen, seen.startsWith(Settings.Complications.Data.visibility + " ") && seen.matches("\\d.*"));
        String wind = text(((LongTextComplicationData) request(windSpeed, ComplicationType.LONG_TEXT)).getText());
        assertTrue(wind, wind.startsWith(Settings.Complications.Data.windSpeed + " ") && wind.matches("\\d.*"));
        String uv = text(((LongTextComplicationData) request(Robolectric.setupService(CompUV.class), ComplicationType.LONG_TEXT)).getText());
        // Stored uvValue followed by "/11": a uvValue of 5 gives "5/11".
        assertEquals(Settings.Complications.Data.uvValue + "/11", uv);
        // Cloudiness is only checked for its data type, not its text.
        assertTrue(request(Robolectric.setupService(CompCloudiness.class), ComplicationType.LONG_TEXT) instanceof LongTextComplicationData);
    }

    @Test
    public void airQualityAnswersEmptyThenTheStoredIndex() throws Exception {
        CompAQI aqi = Robolectric.setupService(CompAQI.class);
        ShortTextComplicationData before = (ShortTextComplicationData) request(aqi, ComplicationType.SHORT_TEXT);
        // This service shows its placeholder as the title, "---", not as the text.
        assertEquals("---", text(before.getTitle()));
        // Waits on AirQuality.date, the field cleared in setUp for this data, with the same 200 by
        // 50 ms bound but no final idle.
        for (int i = 0; i < 200 && Settings.AirQuality.date.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShortTextComplicationData after = (ShortTextComplicationData) request(aqi, ComplicationType.SHORT_TEXT);
        // With index 42 the text must end with " 42".
        assertTrue(text(after.getText()), text(after.getText()).endsWith(" " + Settings.AirQuality.index));
        assertTrue("index " + Settings.AirQuality.index, Settings.AirQuality.index > 0);
        RangedValueComplicationData ranged = (RangedValueComplicationData) request(aqi, ComplicationType.RANGED_VALUE);
        assertEquals(Settings.AirQuality.index, ranged.getValue(), 0.001f);
    }
}
