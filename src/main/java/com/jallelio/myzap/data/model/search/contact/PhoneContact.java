/*
 * Collects one address-book entry for import: name parts, a single email and any number of typed
 * phone numbers, built up through setters and addNumber.
 */
package com.jallelio.myzap.data.model.search.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact read from the device's address book for import.
 */
public class PhoneContact {
    private int id;
    private String firstName;
    private String lastName;
    private String fullName;
    private String email;
    /**
     * Starts as an empty ArrayList so addNumber works at once; the other fields have no
     * initializer and stay null or 0.
     */
    private List<Number> numbers = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this contact.
     */
    public List<Number> getNumbers() {
        return numbers;
    }

    /**
     * Replaces the list outright; passing null here makes a later addNumber throw
     * NullPointerException.
     */
    public void setNumbers(List<Number> numbers) {
        this.numbers = numbers;
    }

    /**
     * Duplicates are kept; for example, adding the same number twice leaves two entries.
     */
    public void addNumber(Number number) {
        numbers.add(number);
    }

    /**
     * One phone number with its type label.
     */
    public static class Number {
        private String phone;
        private String type;

        public Number() {
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
