/*
 * Sort keys DatabaseScreen can order by; NAME is only its starting value.
 */
package com.example.bedwarstracker.screens;

enum SortField {
    NAME, KILLS, DEATHS, VOID_DEATHS, KD, KILLED_YOU, YOU_KILLED
}
