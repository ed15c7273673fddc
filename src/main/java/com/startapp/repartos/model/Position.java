/*
 * Holds one GPS fix, with its device, time, coordinates, altitude, speed, course, accuracy and
 * battery readings, and turns it into a ContentValues row. getData flattens the Date to epoch
 * milliseconds and sends battery to a column spelled batery. So the map keys, not the field names,
 * are what must match the table.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.util.Date;

/**
 * A gps fix for the positions table of the tracker database.
 */
public class Position {
    /**
     * Left at 0 for a new fix; getData never includes it, so its value has no effect on an insert.
     */
    private int id;
    private String deviceId;
    /**
     * Stored in the time column as epoch milliseconds.
     */
    private Date time;
    private double latitude;
    private double longitude;
    private double altitude;
    private double speed;
    private double course;
    private double accuracy;
    private double battery;
    /**
     * "N" until sent.
     */
    private String sync;

    /**
     * Every column except the autoincrement id; used for inserts and for updates by id. time must
     * be set.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("device_id", deviceId);
        // Converts to epoch milliseconds; for example, new Date(1500) is written as 1500. A null
        // time throws NullPointerException here, so nothing is returned.
        cv.put("time", time.getTime());
        cv.put("latitude", latitude);
        cv.put("longitude", longitude);
        cv.put("altitude", altitude);
        cv.put("speed", speed);
        cv.put("course", course);
        cv.put("accuracy", accuracy);
        // The key is spelled batery, with one t, and must match the column whatever the field is
        // called.
        cv.put("batery", battery);
        cv.put("sync", sync);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getBattery() {
        return battery;
    }

    public void setBattery(double battery) {
        this.battery = battery;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }
}
