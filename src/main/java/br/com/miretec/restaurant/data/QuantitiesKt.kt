package br.com.miretec.restaurant.data
