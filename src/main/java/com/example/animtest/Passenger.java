package com.example.animtest;

// пассажир автобуса (Bus.passengers); табло пока не использует его полей
public class Passenger {
}
