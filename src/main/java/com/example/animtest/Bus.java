package com.example.animtest;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

// создание класса для автобусов
public class Bus {
    /**
     * The edit and delete handlers find a bus by exact equality on this name, and the first match
     * wins.
     */
    private String name;        // название маршрута для отображения на табло
    private LocalTime timeDep;  // время отбытия автобуса
    private LocalTime timeArr;  //  время прибытия автобуса (значения можно вводить самому)

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocalTime getTimeDep() {
        return timeDep;
    }

    public void setTimeDep(LocalTime timeDep) {
        this.timeDep = timeDep;
    }

    public LocalTime getTimeArr() {
        return timeArr;
    }

    public void setTimeArr(LocalTime timeArr) {
        this.timeArr = timeArr;
    }

    /**
     * Starts empty for every bus and is never filled by the signboard code.
     */
    public List<Passenger> passengers = new ArrayList<>();  // список пассажиров, которые едут конкретно в данном автобусе

    public String arrivePoint;  // точка прибытия автобуса
    public List<String> middlePoints = new ArrayList<>();  // список промежуточных остановок автобуса
    public String startPoint;  // точка отбытия автобуса

    /**
     * Only the name and the two times are set here, so the three point fields stay null.
     */
    public Bus(String name, LocalTime timeDep, LocalTime timeArr){  // конструктор для автобуса, используем при вводе значений пользователем в программе
        this.name = name;
        this.timeDep = timeDep;
        this.timeArr = timeArr;
    }
}
