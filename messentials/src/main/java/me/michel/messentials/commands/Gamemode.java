package me.michel.messentials.commands;

/**
 * Has no members; Main's onEnable registers no executor of this type.
 */
public class Gamemode {

}
