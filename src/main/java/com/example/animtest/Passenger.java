package com.example.animtest;

// пассажир автобуса, элемент списка Bus.passengers
public class Passenger {
}
